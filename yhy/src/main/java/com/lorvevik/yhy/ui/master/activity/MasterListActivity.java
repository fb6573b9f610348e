package com.lorvevik.yhy.ui.master.activity;

import android.app.Activity;

/**
 * The 咨询师全部列表页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MasterListActivity extends Activity {
}
