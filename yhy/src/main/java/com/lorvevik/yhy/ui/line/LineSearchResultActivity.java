package com.lorvevik.yhy.ui.line;

import android.app.Activity;

/**
 * The 线路搜索结果页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members (NavUtils.gotoLineSearchResultActivity, which the search screen's results call, opens
 * nothing).
 */
public class LineSearchResultActivity extends Activity {
}
