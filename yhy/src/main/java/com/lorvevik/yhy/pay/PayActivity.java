package com.lorvevik.yhy.pay;

import android.app.Activity;

/**
 * The 支付弹框界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class PayActivity extends Activity {
}
