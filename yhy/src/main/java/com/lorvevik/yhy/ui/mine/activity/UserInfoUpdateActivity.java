package com.lorvevik.yhy.ui.mine.activity;

import android.app.Activity;

/**
 * The 自己的个人主页（个人资料） page, named by PageNameUtils' page-name table; no screen opens it, so it has
 * no members.
 */
public class UserInfoUpdateActivity extends Activity {
}
