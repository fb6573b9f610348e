package com.lorvevik.base.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day arithmetic for hotel stays and requests. Times are milliseconds in the
 * device's time zone.
 */
public class DateUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    public static String getDisplayDate(long timeMillis, String pattern) {
        return convert2String(timeMillis, pattern);
    }

    public static String convert2String(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }

    public static String getRequestDate(long timeMillis, String pattern) {
        return convert2String(timeMillis, pattern);
    }

    /**
     * The date as "yyyy-MM-dd", the form the hotel requests carry.
     */
    public static String getZHyyyyMMdd(long timeMillis) {
        return getZHyyyyMMdd(new Date(timeMillis));
    }

    public static String getZHyyyyMMdd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String getTodayHotelDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String getNextDayHotelDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(getNDayDateLong(1)));
    }

    /**
     * The start of the day n days from today.
     */
    public static long getNDayDateLong(int n) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, n);
        return c.getTimeInMillis();
    }

    /**
     * Whole calendar days from start to end (the nights of a stay).
     */
    /** Days from start to end (milliseconds), as for dates. */
    public static int differDay(long start, long end) {
        return getDaysBetween(end, start);
    }

    public static int differDay(Date start, Date end) {
        return getDaysBetween(end.getTime(), start.getTime());
    }

    /**
     * Whole calendar days from start to end, counted between the starts of their days.
     */
    public static int getDaysBetween(long end, long start) {
        return (int) Math.round((dayStart(end) - dayStart(start)) / (double) DAY_MILLIS);
    }

    private static long dayStart(long timeMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
