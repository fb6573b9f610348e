package com.lorvevik.yhy.ui.mine.activity;

import android.app.Activity;

/**
 * The 文本编辑页面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MyTextActivity extends Activity {
}
