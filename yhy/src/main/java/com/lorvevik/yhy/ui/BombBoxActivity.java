package com.lorvevik.yhy.ui;

import android.app.Activity;

/**
 * The 首页弹框 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class BombBoxActivity extends Activity {
}
