package com.lorvevik.yhy.ui.home;

import android.app.Activity;

/**
 * The 地图导航 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class GuGeMapLocationActivity extends Activity {
}
