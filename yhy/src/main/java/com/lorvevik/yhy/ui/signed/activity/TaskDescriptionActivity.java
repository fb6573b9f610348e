package com.lorvevik.yhy.ui.signed.activity;

import android.app.Activity;

/**
 * The 签到任务说明 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class TaskDescriptionActivity extends Activity {
}
