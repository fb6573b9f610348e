package com.galtetra.lark.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoggerUtils4Net {
    private static final Logger mLogger = LoggerFactory.getLogger(LoggerUtils4Net.class);

    private LoggerUtils4Net() {
    }

    private static String tempGetStackInfo(String msg) {
        try {
            StringBuffer sb = new StringBuffer();
            Throwable t = new Throwable();
            StackTraceElement stackTraceElement = t.getStackTrace()[2];
            String className = stackTraceElement.getClassName();
            sb.append("[");
            // lastIndexOf returns -1 for a class without a package, so adding 1 keeps the whole
            // name.
            sb.append(className.substring(className.lastIndexOf(".") + 1));
            sb.append(":");
            sb.append(stackTraceElement.getMethodName());
            sb.append(":");
            sb.append(stackTraceElement.getLineNumber());
            sb.append("] [NET] -> ");
            sb.append(msg);

            msg = sb.toString();
        } catch (Exception e) {
        }

        return msg;
    }

    public static void i(String msg) {
        mLogger.info(tempGetStackInfo(msg));
    }

    /**
     * With arguments, the prefixed text becomes the SLF4J pattern, so {} placeholders in msg are
     * still filled from arg.
     */
    public static void i(String msg, Object... arg) {
        mLogger.info(tempGetStackInfo(msg), arg);
    }

    public static void d(String msg) {
        mLogger.debug(tempGetStackInfo(msg));
    }

    public static void d(String msg, Object... arg) {
        mLogger.debug(tempGetStackInfo(msg), arg);
    }

    public static void w(String msg) {
        mLogger.warn(tempGetStackInfo(msg));
    }

    public static void w(String msg, Object... arg) {
        mLogger.warn(tempGetStackInfo(msg), arg);
    }

    public static void e(String msg) {
        mLogger.error(tempGetStackInfo(msg));
    }

    public static void e(String msg, Object... arg) {
        mLogger.error(tempGetStackInfo(msg), arg);
    }
}
