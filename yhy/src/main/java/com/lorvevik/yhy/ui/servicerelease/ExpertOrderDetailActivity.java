package com.lorvevik.yhy.ui.servicerelease;

import android.app.Activity;

/**
 * The 咨询师订单详情 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ExpertOrderDetailActivity extends Activity {
}
