package com.lorvevik.yhy.ui.order;

import android.app.Activity;

/**
 * The 订单选择优惠券 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members (NavUtils.gotoOrderCouponActivity, which the hotel and activity order forms call for a
 * voucher, opens nothing).
 */
public class OrderCouponActivity extends Activity {
}
