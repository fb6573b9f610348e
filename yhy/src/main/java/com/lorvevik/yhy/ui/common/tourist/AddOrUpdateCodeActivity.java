package com.lorvevik.yhy.ui.common.tourist;

import android.app.Activity;

/**
 * The 新增或者修改证件号 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AddOrUpdateCodeActivity extends Activity {
}
