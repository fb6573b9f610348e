/*
 * Controller that passes its context and handler to BaseController and declares two message codes;
 * doGetAllListVipData takes a skip and a limit.
 */
package com.lorvevik.yhy.ui.views;

import android.content.Context;
import android.os.Handler;

import com.lorvevik.base.BaseController;

public class HomeVipListController extends BaseController{

    public static final int MSG_ALL_TEST_OK = 4097;
    public static final int MSG_ALL_TEST_KO = 4098;

    private Handler mHandler;

    public HomeVipListController(Context context, Handler handler) {
        super(context, handler);
    }

    public void doGetAllListVipData(int skip, int limit){

    }

}
