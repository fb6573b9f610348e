package com.lorvevik.yhy.ui.comment;

import android.app.Activity;

/**
 * The 写评价 page, named by PageNameUtils' page-name table; no screen opens it, so it has no members.
 */
public class WriteCommentActivity extends Activity {
}
