package com.lorvevik.yhy.ui.discovery;

import android.app.Activity;

/**
 * The 添加位置 搜索 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AddLocationSeach extends Activity {
}
