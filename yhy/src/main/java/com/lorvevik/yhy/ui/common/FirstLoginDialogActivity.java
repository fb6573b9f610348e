package com.lorvevik.yhy.ui.common;

import android.app.Activity;

/**
 * The 积分裂变第一次登陆弹出框 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members (NavUtilsProxy looks it up by name for a gotoFirstLoginDialogActivity it does not have,
 * and nothing calls NavUtilsProxy).
 */
public class FirstLoginDialogActivity extends Activity {
}
