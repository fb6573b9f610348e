package com.lorvevik.yhy.ui.consult;

import android.app.Activity;

/**
 * The 咨询师接受到应答的提示框 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ConsultMasterReciveDialogActivity extends Activity {
}
