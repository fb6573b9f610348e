package com.lorvevik.yhy.crash;

import android.content.Context;
import android.content.Intent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Sends an uncaught exception's trace to BugReportActivity (extra ErrorKeys.STACKTRACE), then
 * hands the exception on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler, ErrorKeys {

    private final Context mContext;

    private final Thread.UncaughtExceptionHandler mPrevious;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        mContext = context.getApplicationContext();
        mPrevious = previous;
    }

    public static void install(Context context) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context, Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(Thread thread, Throwable exception) {
        StringWriter trace = new StringWriter();
        exception.printStackTrace(new PrintWriter(trace));
        Intent intent = new Intent(mContext, BugReportActivity.class);
        intent.putExtra(STACKTRACE, trace.toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        if (mPrevious != null) {
            mPrevious.uncaughtException(thread, exception);
        }
    }
}
