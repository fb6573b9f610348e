package com.lorvevik.yhy.ui.shop;

import android.app.Activity;

/**
 * The 店铺介绍 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ShopInformationActivity extends Activity {
}
