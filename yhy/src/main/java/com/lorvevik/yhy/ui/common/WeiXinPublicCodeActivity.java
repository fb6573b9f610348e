package com.lorvevik.yhy.ui.common;

import android.app.Activity;

/**
 * The 微信公众号界面 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class WeiXinPublicCodeActivity extends Activity {
}
