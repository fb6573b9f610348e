package com.lorvevik.yhy.ui.consult;

import android.app.Activity;

/**
 * The 咨询师咨询申请提交页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MasterConsultActivity extends Activity {
}
