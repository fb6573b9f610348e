package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 绑定银行卡获取验证码 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class BindCradVCodeActivity extends Activity {
}
