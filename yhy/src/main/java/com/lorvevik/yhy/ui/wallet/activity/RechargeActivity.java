package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * A screen that PageNameUtils names in its page-name table. The tree holds no code of this screen
 * and nothing opens it, so it has no members.
 */
public class RechargeActivity extends Activity {
}
