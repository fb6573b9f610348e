package com.galtetra.userlib.activity;

import android.media.MediaPlayer;

/**
 * Restarts the activity's video view each time playback completes, so the video loops.
 */
class WelbackCompletionListener implements MediaPlayer.OnCompletionListener {

	final WelbackActivity activity;

	WelbackCompletionListener(WelbackActivity activity) { this.activity = activity; }

	@Override
	public void onCompletion(MediaPlayer mp){
		activity.videoView.start();
	}

}
