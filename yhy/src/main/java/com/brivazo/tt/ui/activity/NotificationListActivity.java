package com.brivazo.tt.ui.activity;

import android.app.Activity;

/**
 * The 通知互动 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class NotificationListActivity extends Activity {
}
