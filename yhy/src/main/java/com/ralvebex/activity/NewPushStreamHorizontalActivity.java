package com.ralvebex.activity;

import android.app.Activity;

/**
 * The 直播推流页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class NewPushStreamHorizontalActivity extends Activity {
}
