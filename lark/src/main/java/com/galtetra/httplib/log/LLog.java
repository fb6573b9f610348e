package com.galtetra.httplib.log;

import android.util.Log;

/**
 * The lark log: every line goes to logcat under one tag.
 */
public class LLog {

    public static final String TAG = "lark";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Exception e) {
        Log.e(TAG, String.valueOf(e == null ? null : e.getMessage()), e);
    }
}
