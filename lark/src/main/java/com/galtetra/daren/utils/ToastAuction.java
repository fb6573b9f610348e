/*
 * Shows a toast with the application context from KeelApplication, so callers need no Context of
 * their own.
 */
package com.galtetra.daren.utils;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.larkutillib.ToastUtils;

public class ToastAuction {

    public static void show(CharSequence msg) {
        ToastUtils.show(KeelApplication.getApplicationConext(), msg);
    }
    
    public static void show(int strId) {
        ToastUtils.show(KeelApplication.getApplicationConext(), strId);
    }
}
