package com.lorvevik.yhy.ui.shop;

import android.app.Activity;

/**
 * The 店铺简介 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ShopSimpleIntroduceActivity extends Activity {
}
