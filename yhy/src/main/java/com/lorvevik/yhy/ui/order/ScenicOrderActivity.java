package com.lorvevik.yhy.ui.order;

import android.app.Activity;

/**
 * The 景区订单填写 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members (NavUtils.gotoScenicOrderActivity, which a scenic ticket's booking calls, opens
 * nothing).
 */
public class ScenicOrderActivity extends Activity {
}
