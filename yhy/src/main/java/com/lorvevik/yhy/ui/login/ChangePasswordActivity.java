package com.lorvevik.yhy.ui.login;

import android.app.Activity;

/**
 * The 密码修改页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ChangePasswordActivity extends Activity {
}
