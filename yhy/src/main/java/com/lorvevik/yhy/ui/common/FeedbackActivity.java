package com.lorvevik.yhy.ui.common;

import android.app.Activity;

/**
 * The 意见反馈 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class FeedbackActivity extends Activity {
}
