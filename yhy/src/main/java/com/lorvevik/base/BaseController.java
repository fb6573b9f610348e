package com.lorvevik.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * The base of the request controllers: each result goes to the screen's handler as a message
 * whose what names the request, whose obj is the result or the error text and whose arg1 is the
 * error code.
 */
public class BaseController {

    protected Context mContext;

    protected Handler mUiHandler;

    public BaseController(Context context, Handler handler) {
        mContext = context;
        mUiHandler = handler;
    }

    public void sendMessage(int what) {
        sendMessage(what, 0, 0, null);
    }

    public void sendMessage(int what, Object obj) {
        sendMessage(what, 0, 0, obj);
    }

    public void sendMessage(int what, int arg1, int arg2, Object obj) {
        if (mUiHandler == null) {
            return;
        }
        Message msg = Message.obtain(mUiHandler, what, arg1, arg2, obj);
        mUiHandler.sendMessage(msg);
    }
}
