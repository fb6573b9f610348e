package com.lorvevik.yhy.ui.comment;

import android.app.Activity;

/**
 * The 评价列表 page, named by PageNameUtils' page-name table; no screen opens it, so it has no members
 * (NavUtils.gotoCommentFragmentActivity, which the hotel detail's comment count calls, opens
 * nothing).
 */
public class CommentFragmentActivity extends Activity {
}
