/*
 * Stand-in for the yixia camera SDK (com.yixia.camera), which no served registry has: its Log
 * helper, which writes to Android's log.
 */
package com.yixia.camera.util;

public class Log {

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
