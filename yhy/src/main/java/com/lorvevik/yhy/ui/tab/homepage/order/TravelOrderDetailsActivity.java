package com.lorvevik.yhy.ui.tab.homepage.order;

import android.app.Activity;

/**
 * The 线路订单详情 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class TravelOrderDetailsActivity extends Activity {
}
