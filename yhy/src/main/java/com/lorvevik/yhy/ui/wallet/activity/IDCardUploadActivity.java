package com.lorvevik.yhy.ui.wallet.activity;

import android.app.Activity;

/**
 * The 身份证上传页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class IDCardUploadActivity extends Activity {
}
