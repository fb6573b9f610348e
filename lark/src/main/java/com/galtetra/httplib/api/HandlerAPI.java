package com.galtetra.httplib.api;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

/**
 * A request's Handler that shows the user what went wrong: a failed request (message what
 * EAPIConstants.handler.show_err) shows its error message as a toast.
 */
public class HandlerAPI extends Handler {

    public HandlerAPI(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == EAPIConstants.handler.show_err) {
            String message = msg.getData().getString(EAPIConstants.Header.ERROR_MESSAGE);
            if (!TextUtils.isEmpty(message)) {
                ToastUtils.show(KeelApplication.getApplicationConext(), message);
            }
        }
    }
}
