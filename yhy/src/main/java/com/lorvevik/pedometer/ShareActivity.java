package com.lorvevik.pedometer;

import android.app.Activity;

/**
 * The 计步器分享界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ShareActivity extends Activity {
}
