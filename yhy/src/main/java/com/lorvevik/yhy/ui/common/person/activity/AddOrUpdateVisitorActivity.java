package com.lorvevik.yhy.ui.common.person.activity;

import android.app.Activity;

/**
 * A page that PageNameUtils' page-name table names by its class name alone; no screen opens it, so
 * it has no members.
 */
public class AddOrUpdateVisitorActivity extends Activity {
}
