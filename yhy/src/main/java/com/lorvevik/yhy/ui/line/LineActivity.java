package com.lorvevik.yhy.ui.line;

import android.app.Activity;

/**
 * The 线路首页（跟团，周边，自由行，同城，公用） page, named by PageNameUtils' page-name table; no screen opens it, so
 * it has no members.
 */
public class LineActivity extends Activity {
}
