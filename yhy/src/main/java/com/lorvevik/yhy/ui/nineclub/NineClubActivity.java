package com.lorvevik.yhy.ui.nineclub;

import android.app.Activity;

/**
 * The club列表页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class NineClubActivity extends Activity {
}
