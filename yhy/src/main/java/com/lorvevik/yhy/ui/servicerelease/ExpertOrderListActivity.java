package com.lorvevik.yhy.ui.servicerelease;

import android.app.Activity;

/**
 * The 我出售的订单 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ExpertOrderListActivity extends Activity {
}
