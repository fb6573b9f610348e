package com.lorvevik.yhy.ui.common;

import android.app.Activity;

/**
 * The 物流详情 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class LogisticsActivity extends Activity {
}
