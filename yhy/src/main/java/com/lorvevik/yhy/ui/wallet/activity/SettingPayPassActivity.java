package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 设置支付密码 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class SettingPayPassActivity extends Activity {
}
