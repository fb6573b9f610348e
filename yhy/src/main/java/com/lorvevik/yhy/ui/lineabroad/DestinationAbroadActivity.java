package com.lorvevik.yhy.ui.lineabroad;

import android.app.Activity;

/**
 * The 首页搜索感兴趣商品 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class DestinationAbroadActivity extends Activity {
}
