package com.lorvevik.yhy.ui.personal;

import android.app.Activity;

/**
 * The 我的二维码 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class MineQrActivity extends Activity {
}
