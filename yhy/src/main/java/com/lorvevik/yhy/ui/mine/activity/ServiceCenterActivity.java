package com.lorvevik.yhy.ui.mine.activity;

import android.app.Activity;

/**
 * The 客服中心页面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ServiceCenterActivity extends Activity {
}
