package com.lorvevik.yhy.ui.guide;

import android.app.Activity;

/**
 * The app向导页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class GuideActivity extends Activity {
}
