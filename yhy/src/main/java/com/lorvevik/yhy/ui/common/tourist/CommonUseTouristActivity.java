package com.lorvevik.yhy.ui.common.tourist;

import android.app.Activity;

/**
 * The 选择游客、我的常用游客 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class CommonUseTouristActivity extends Activity {
}
