package com.lorvevik.yhy.ui.integralmall.activity;

import android.app.Activity;

/**
 * The 我购买的订单 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MyOrderListActivity extends Activity {
}
