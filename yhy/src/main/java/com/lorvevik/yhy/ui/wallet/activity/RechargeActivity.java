package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 充值界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class RechargeActivity extends Activity {
}
