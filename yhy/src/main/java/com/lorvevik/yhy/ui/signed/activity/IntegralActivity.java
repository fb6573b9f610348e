package com.lorvevik.yhy.ui.signed.activity;

import android.app.Activity;

/**
 * The 我的积分 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class IntegralActivity extends Activity {
}
