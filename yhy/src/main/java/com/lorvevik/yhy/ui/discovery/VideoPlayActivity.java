package com.lorvevik.yhy.ui.discovery;

import android.app.Activity;

/**
 * The 视频播放 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class VideoPlayActivity extends Activity {
}
