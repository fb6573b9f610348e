package com.dalriro.puhser.activity;

import android.app.Activity;

/**
 * The 直播公告设置页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class LiveNoticeActivity extends Activity {
}
