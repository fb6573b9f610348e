package com.lorvevik.yhy.ui.home;

import android.app.Activity;

/**
 * The sampleco（我的－关于我们） page, named by PageNameUtils' page-name table; no screen opens it, so it
 * has no members.
 */
public class AboutYiMayActivity extends Activity {
}
