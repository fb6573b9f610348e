package com.lorvevik.yhy.ui.coupon;

import android.app.Activity;

/**
 * The 优惠券列表、商品详情优惠券 page, named by PageNameUtils' page-name table; no screen opens it, so it has
 * no members.
 */
public class CouponActivity extends Activity {
}
