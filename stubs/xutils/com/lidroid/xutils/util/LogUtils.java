/*
 * Stand-in for xUtils 2 (com.lidroid.xutils): LogUtils writes to android.util.Log under the
 * caller's class name.
 */
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : "xUtils";
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static void e(String content) {
        Log.e(tag(), content);
    }
}
