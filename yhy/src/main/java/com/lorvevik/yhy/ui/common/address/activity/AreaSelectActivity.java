package com.lorvevik.yhy.ui.common.address.activity;

import android.app.Activity;

/**
 * The 居住地选择页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AreaSelectActivity extends Activity {
}
