package com.galtetra.lark.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time texts of the activity, place and order screens. Every time is in milliseconds.
 */
public class DateTimeUtil {

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * The day of time: "今天", "明天" or "后天" for the next three days, else its week day, then
     * a space and the month and day ("今天 05月12日"); callers that want the first word split at
     * the space.
     */
    public static String getFutureTime(long time) {
        Calendar today = Calendar.getInstance();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        int days = (int) ((getLongTime(time) - getLongTime(today.getTimeInMillis())) / (24L * 60 * 60 * 1000));
        String name;
        if (days == 0) {
            name = "今天";
        } else if (days == 1) {
            name = "明天";
        } else if (days == 2) {
            name = "后天";
        } else {
            name = WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1];
        }
        return name + " " + format("MM月dd日", time);
    }

    /** "HH:mm" of time. */
    public static String getHourMinute(long time) {
        return format("HH:mm", time);
    }

    /** "MM月dd日 HH:mm" of time. */
    public static String getMonthDayHourMinute(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /** Whether both times fall on the same calendar day. */
    public static boolean getIsSameDay(long time1, long time2) {
        return getLongTime(time1) == getLongTime(time2);
    }

    /** The start (00:00:00.000) of the day of time. */
    public static long getLongTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Time of a question or answer: "yyyy-MM-dd HH:mm". */
    public static String getOnlineTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * The span of a signed-up activity: "MM月dd日 HH:mm~HH:mm" on one day, else both ends with
     * their day.
     */
    public static String getSignedTime(long startTime, long endTime) {
        if (getIsSameDay(startTime, endTime)) {
            return getMonthDayHourMinute(startTime) + "~" + getHourMinute(endTime);
        }
        return getMonthDayHourMinute(startTime) + "~" + getMonthDayHourMinute(endTime);
    }
}
