package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 钱包实名认证 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class RealNameAuthActivity extends Activity {
}
