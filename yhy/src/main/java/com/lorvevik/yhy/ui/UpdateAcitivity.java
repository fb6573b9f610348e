package com.lorvevik.yhy.ui;

import android.app.Activity;

/**
 * The app版本更新 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class UpdateAcitivity extends Activity {
}
