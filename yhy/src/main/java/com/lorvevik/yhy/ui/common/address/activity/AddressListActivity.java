package com.lorvevik.yhy.ui.common.address.activity;

import android.app.Activity;

/**
 * The 地址列表 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AddressListActivity extends Activity {
}
