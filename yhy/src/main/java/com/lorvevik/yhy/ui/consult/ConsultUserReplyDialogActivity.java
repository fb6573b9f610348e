package com.lorvevik.yhy.ui.consult;

import android.app.Activity;

/**
 * The 咨询师确定应答，用户的提醒窗口 page, named by PageNameUtils' page-name table; no screen opens it, so it has
 * no members.
 */
public class ConsultUserReplyDialogActivity extends Activity {
}
