package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 忘记密码绑定银行卡 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ForgetPasBindCardActivity extends Activity {
}
