package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 选择银行卡 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class SelectCardActivity extends Activity {
}
