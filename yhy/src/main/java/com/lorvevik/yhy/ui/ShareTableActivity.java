package com.lorvevik.yhy.ui;

import android.app.Activity;

/**
 * The 商品详情点分享（积分除外） page, named by PageNameUtils' page-name table; no screen opens it, so it has
 * no members.
 */
public class ShareTableActivity extends Activity {
}
