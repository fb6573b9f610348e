package com.belvabex.mediaselector.extra;

import android.app.Activity;

/**
 * The 相册选择页 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class SelectMediaActivity extends Activity {
}
