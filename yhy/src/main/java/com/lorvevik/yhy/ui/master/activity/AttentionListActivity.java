package com.lorvevik.yhy.ui.master.activity;

import android.app.Activity;

/**
 * The 关注粉丝列表 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AttentionListActivity extends Activity {
}
