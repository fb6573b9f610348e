/*
 * Stand-in for the JieCao video player as the app's copy names it (jcvideoplayer_lib): the
 * standard player. setUrls takes the address and the transcoded copies found for it and shows
 * the title; nothing is played, so there is no playback to release or time.
 */
package jcvideoplayer_lib;

import android.content.Context;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    /** The suffixes of the transcoded copies of a video (smooth, standard, high definition). */
    private static final String[] CONVERT_SUFFIX = {".f20.mp4", ".f30.mp4", ".f40.mp4"};

    public JCVideoPlayerStandard(Context context) {
        super(context);
    }

    public static String[] getConvertSuffix() {
        return CONVERT_SUFFIX.clone();
    }

    /** Shows the title; the address and its transcoded copies (null where none) are not kept. */
    public void setUrls(String url, String[] convertUrls, String title) {
        titleTextView.setText(title);
    }

    public void startProgressTimer() {
    }

    public static void releaseAllVideos() {
    }

    public static void releaseUrls() {
    }
}
