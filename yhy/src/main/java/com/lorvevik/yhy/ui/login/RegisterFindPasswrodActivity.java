package com.lorvevik.yhy.ui.login;

import android.app.Activity;

/**
 * The 注册与找回密码页面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class RegisterFindPasswrodActivity extends Activity {
}
