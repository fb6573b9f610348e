package com.lorvevik.yhy.ui.spcart;

import android.app.Activity;

/**
 * The 购物车界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class SPCartActivity extends Activity {
}
