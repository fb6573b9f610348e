package com.fenmero.framework.basiclibrary.log;

import android.util.Log;

/**
 * 日志输出类
 * <p>
 * Each level writes to android.util.Log under the given tag. While IS_SECURITY_LOG is on (set by
 * the hybrid initializer when the environment outputs no log), nothing is written.
 */
public class JLog {

    /**
     * 安全日志模式：为true时不输出任何日志
     */
    public static boolean IS_SECURITY_LOG = false;

    public static void v(String tag, String msg) {
        if (!IS_SECURITY_LOG) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (!IS_SECURITY_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (!IS_SECURITY_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (!IS_SECURITY_LOG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (!IS_SECURITY_LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
