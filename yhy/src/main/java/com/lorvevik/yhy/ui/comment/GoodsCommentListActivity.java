package com.lorvevik.yhy.ui.comment;

import android.app.Activity;

/**
 * The 评论商品列表界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class GoodsCommentListActivity extends Activity {
}
