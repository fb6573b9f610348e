package com.dalriro.puhser.activity;

import android.app.Activity;

/**
 * The 我的直播历史记录页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class LiveRecordActivity extends Activity {
}
