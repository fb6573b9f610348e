package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 我的钱包 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class WalletActivity extends Activity {
}
