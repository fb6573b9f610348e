package com.lorvevik.yhy.ui.servicerelease;

import android.app.Activity;

/**
 * The 图文编辑页面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class PictureAndTextActivity extends Activity {
}
