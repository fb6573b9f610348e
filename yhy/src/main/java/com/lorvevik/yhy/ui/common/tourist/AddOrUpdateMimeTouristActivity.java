package com.lorvevik.yhy.ui.common.tourist;

import android.app.Activity;

/**
 * The 我的添加编辑游客 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AddOrUpdateMimeTouristActivity extends Activity {
}
