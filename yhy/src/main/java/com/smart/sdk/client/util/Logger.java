package com.smart.sdk.client.util;

import android.util.Log;

/**
 * 日志：the client's log lines go to android.util.Log under the class's simple name.
 */
public class Logger {

    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** The message is format with args (String.format) when args are given. */
    public void error(Throwable t, String format, Object... args) {
        Log.e(tag, args == null || args.length == 0 ? format : String.format(format, args), t);
    }
}
