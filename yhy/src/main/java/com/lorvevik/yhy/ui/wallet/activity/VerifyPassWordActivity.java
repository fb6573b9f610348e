package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 钱包密码验证 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class VerifyPassWordActivity extends Activity {
}
