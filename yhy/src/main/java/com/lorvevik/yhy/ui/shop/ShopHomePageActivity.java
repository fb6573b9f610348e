package com.lorvevik.yhy.ui.shop;

import android.app.Activity;

/**
 * The 商铺的主页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ShopHomePageActivity extends Activity {
}
