package com.lorvevik.yhy.ui.order;

import android.app.Activity;

/**
 * The 订单确认支付 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members (NavUtils.gotoOrderConfigActivity, which the hotel and activity order forms call once an
 * order is made, opens nothing).
 */
public class OrderConfigActivity extends Activity {
}
