package com.lorvevik.yhy.ui.order;

import android.app.Activity;

/**
 * The 积分商城下单 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class PointOrderActivity extends Activity {
}
