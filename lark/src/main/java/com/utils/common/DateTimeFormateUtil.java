package com.utils.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Times (milliseconds) as the older screens write them.
 */
public class DateTimeFormateUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** How long ago: 刚刚, N分钟前, N小时前, N天前, then the date. */
    public static String getTimeFormLong(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) {
            return "刚刚";
        }
        if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        }
        if (ago < DAY) {
            return ago / HOUR + "小时前";
        }
        if (ago < 7 * DAY) {
            return ago / DAY + "天前";
        }
        return format("yyyy-MM-dd", time);
    }

    /** An activity's time: the start, and the end (its clock time only when on the same day). */
    public static String getSignedTime(long startTime, long endTime) {
        String start = format("MM月dd日 HH:mm", startTime);
        if (endTime <= 0) {
            return start;
        }
        boolean sameDay = format("yyyyMMdd", startTime).equals(format("yyyyMMdd", endTime));
        return start + " - " + format(sameDay ? "HH:mm" : "MM月dd日 HH:mm", endTime);
    }

    /** A shared activity: when it was shared and when it ends. */
    public static String getShareTime(long createTime, long endTime) {
        return getSignedTime(createTime, endTime);
    }

    /** An order's activity against the server time: 未开始 (with the start), 进行中 or 已结束. */
    public static String getAnotherDay(long sysTime, long startTime, long endTime) {
        if (sysTime < startTime) {
            long days = (startTime - sysTime) / DAY;
            return (days > 0 ? days + "天后开始 " : "即将开始 ") + format("MM月dd日 HH:mm", startTime);
        }
        if (endTime <= 0 || sysTime <= endTime) {
            return "进行中";
        }
        return "已结束";
    }

    public static String getPayTime(long payTime) {
        return format("yyyy-MM-dd HH:mm:ss", payTime);
    }

    /** A birthday as the date. */
    public static String getYear(long birthday) {
        return format("yyyy-MM-dd", birthday);
    }

    /** When a friend accepted the invitation. */
    public static String getAcTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }
}
