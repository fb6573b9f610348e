package com.lorvevik.yhy.ui.servicerelease;

import android.app.Activity;

/**
 * The 服务管理 page, named by PageNameUtils' page-name table; no screen opens it, so it has no
 * members.
 */
public class ManageServiceInfoAcitvity extends Activity {
}
