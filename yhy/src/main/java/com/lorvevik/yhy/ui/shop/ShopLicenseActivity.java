package com.lorvevik.yhy.ui.shop;

import android.app.Activity;

/**
 * The 店铺工商执照 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ShopLicenseActivity extends Activity {
}
