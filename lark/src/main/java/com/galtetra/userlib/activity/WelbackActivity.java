package com.galtetra.userlib.activity;

import android.os.Bundle;
import android.widget.VideoView;

import com.galtetra.baselib.base.BaseActivity;
import com.galtetra.userlib.R;

/**
 * 欢迎页 (from the about screen, SettingAboutWelcomeListener): the welcome video, looped
 * (WelbackCompletionListener), and a close button (WelbackCloseListener). The app ships no video
 * file, so nothing is set to play and the screen stays dark until it is closed.
 */
public class WelbackActivity extends BaseActivity {

    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welback);
        videoView = (VideoView) findViewById(R.id.video_view);
        videoView.setOnCompletionListener(new WelbackCompletionListener(this));
        findViewById(R.id.tv_welback_close).setOnClickListener(new WelbackCloseListener(this));
    }
}
