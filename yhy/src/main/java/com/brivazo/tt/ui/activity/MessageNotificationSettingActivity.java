package com.brivazo.tt.ui.activity;

import android.app.Activity;

/**
 * The 消息通知开关界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MessageNotificationSettingActivity extends Activity {
}
