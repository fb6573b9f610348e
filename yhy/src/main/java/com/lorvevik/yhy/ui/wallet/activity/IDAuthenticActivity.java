package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 身份验证结果页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class IDAuthenticActivity extends Activity {
}
