package com.lorvevik.yhy.ui.servicerelease;

import android.app.Activity;

/**
 * The 发布服务服务详情 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class AddServiceDetailActivity extends Activity {
}
