package com.lorvevik.yhy.ui.login;

import android.app.Activity;

/**
 * The 绑定手机号码 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class BindMobilePhoneActivity extends Activity {
}
