/*
 * Forwards each Logger level to the matching JLog call, so Logger output follows JLog's handling;
 * wtf alone goes straight to Android's Log.wtf.
 */
package com.jw.hybridkit.common.utils;

import android.util.Log;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.orhanobut.logger.LogAdapter;

public class LarkLogAdapter implements LogAdapter {
    @Override
    public void d(String tag, String message) {
        JLog.d(tag, message);
    }

    @Override
    public void e(String tag, String message) {
        JLog.e(tag, message);
    }

    @Override
    public void w(String tag, String message) {
        JLog.w(tag, message);
    }

    @Override
    public void i(String tag, String message) {
        JLog.i(tag, message);
    }

    @Override
    public void v(String tag, String message) {
        JLog.v(tag, message);
    }

    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag, message);
    }
}
