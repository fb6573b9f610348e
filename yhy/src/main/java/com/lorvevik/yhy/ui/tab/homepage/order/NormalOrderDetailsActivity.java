package com.lorvevik.yhy.ui.tab.homepage.order;

import android.app.Activity;

/**
 * The 必买积分订单详情 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class NormalOrderDetailsActivity extends Activity {
}
