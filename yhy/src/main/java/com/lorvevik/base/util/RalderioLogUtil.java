package com.lorvevik.base.util;

import android.util.Log;

/**
 * The app's info log.
 */
public class RalderioLogUtil {

    private static final String TAG = "Ralderio";

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
