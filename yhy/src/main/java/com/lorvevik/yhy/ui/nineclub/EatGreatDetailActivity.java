package com.lorvevik.yhy.ui.nineclub;

import android.app.Activity;

/**
 * The 美食详情页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class EatGreatDetailActivity extends Activity {
}
