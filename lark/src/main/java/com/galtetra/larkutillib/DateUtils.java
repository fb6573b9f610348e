package com.galtetra.larkutillib;

import android.os.SystemClock;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date arithmetic and the date texts the screens show. Times are milliseconds unless a method's
 * parameters are int, which are the server's seconds.
 */
public class DateUtils {

    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = 24 * ONE_HOUR;

    private static final String[] WEEK_CHINESE = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final String[] WEEK_STRING = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    public static String longToString(long time, String pattern) {
        return format(time, pattern);
    }

    public static String DateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** Parses "yyyy-MM-dd HH:mm"; null when the text is not such a time. */
    public static Date StringToDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Parses "yyyy-MM-dd" to milliseconds; 0 when the text is not such a date. */
    public static long getStringToDate(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static Date addDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static boolean isSameDay(Date date1, Date date2) {
        Calendar c1 = calendar(date1);
        Calendar c2 = calendar(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameDay(long time1, long time2) {
        return isSameDay(new Date(time1), new Date(time2));
    }

    /** Whether date falls days calendar days after now. */
    private static boolean isDaysAfter(Date date, Date now, int days) {
        return isSameDay(date, addDay(now, days));
    }

    public static boolean isToday(Date date) {
        return isToday(date, new Date());
    }

    public static boolean isToday(Date date, Date now) {
        return isDaysAfter(date, now, 0);
    }

    public static boolean isTomorrow(Date date, Date now) {
        return isDaysAfter(date, now, 1);
    }

    public static boolean isTheDateAfterTomorrow(Date date, Date now) {
        return isDaysAfter(date, now, 2);
    }

    public static boolean isYesterday(Date date) {
        return isDaysAfter(date, new Date(), -1);
    }

    public static boolean isTheDayBeforeYesterday(Date date) {
        return isDaysAfter(date, new Date(), -2);
    }

    public static boolean isSameWeek(Date date1, Date date2) {
        Calendar c1 = calendar(date1);
        Calendar c2 = calendar(date2);
        c1.setFirstDayOfWeek(Calendar.MONDAY);
        c2.setFirstDayOfWeek(Calendar.MONDAY);
        c1.add(Calendar.DAY_OF_MONTH, -((c1.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        c2.add(Calendar.DAY_OF_MONTH, -((c2.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return isSameDay(c1.getTime(), c2.getTime());
    }

    /** 星期一 ... 星期日 */
    public static String getWeekString(Date date) {
        return WEEK_STRING[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** 周一 ... 周日 */
    public static String getWeekChinese(Date date) {
        return WEEK_CHINESE[calendar(date).get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** (周一) ... (周日) */
    public static String getWeekChinese_2(Date date) {
        return "(" + getWeekChinese(date) + ")";
    }

    public static int getYear(Date date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** Whole years from born to now. */
    public static int getAge(long born) {
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(born);
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return Math.max(age, 0);
    }

    /** Calendar days from start to end (0 for the same day). */
    public static int getDaysDistance(long start, long end) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(start);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(end);
        for (Calendar c : new Calendar[]{c1, c2}) {
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
        }
        return (int) Math.round((c2.getTimeInMillis() - c1.getTimeInMillis()) / (double) ONE_DAY);
    }

    /** yyyy-MM-dd */
    public static String getDate(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /** MM月dd日 */
    public static String getDate_2(long time) {
        return format(time, "MM月dd日");
    }

    /** yyyy-MM-dd HH:mm */
    public static String getDate4(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd HH:mm */
    public static String getPayTime(long time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /** MM-dd HH:mm */
    public static String getDateAndTime(long time) {
        return format(time, "MM-dd HH:mm");
    }

    /** MM月dd日 */
    public static String getTaskCenterList(long time) {
        return format(time, "MM月dd日");
    }

    /** MM月dd日 HH:mm */
    public static String getTaskCenterList4(long time) {
        return format(time, "MM月dd日 HH:mm");
    }

    /**
     * How long ago time was: 刚刚 within a minute, minutes within an hour, HH:mm today, 昨天
     * HH:mm yesterday, MM-dd HH:mm this year and yyyy-MM-dd before.
     */
    public static String getTimeString(long time) {
        long now = System.currentTimeMillis();
        long distance = now - time;
        if (distance >= 0 && distance < ONE_MINUTE) {
            return "刚刚";
        }
        if (distance >= 0 && distance < ONE_HOUR) {
            return distance / ONE_MINUTE + "分钟前";
        }
        if (isSameDay(time, now)) {
            return format(time, "HH:mm");
        }
        if (isYesterday(new Date(time))) {
            return "昨天 " + format(time, "HH:mm");
        }
        if (getYear(new Date(time)) == getYear(new Date(now))) {
            return format(time, "MM-dd HH:mm");
        }
        return format(time, "yyyy-MM-dd");
    }

    /** As getTimeString, with 小时前 for today's times more than an hour ago. */
    public static String getLarkTime(long time) {
        long distance = System.currentTimeMillis() - time;
        if (distance >= ONE_HOUR && distance < ONE_DAY && isSameDay(time, System.currentTimeMillis())) {
            return distance / ONE_HOUR + "小时前";
        }
        return getTimeString(time);
    }

    public static String getLarkTimeForNotify(long time) {
        return getLarkTime(time);
    }

    /** MM月dd日 HH:mm-HH:mm, or both full times when start and end are on different days. */
    public static String getClubGameTimeStyle(long start, long end) {
        if (isSameDay(start, end)) {
            return format(start, "MM月dd日 HH:mm") + "-" + format(end, "HH:mm");
        }
        return format(start, "MM月dd日 HH:mm") + "-" + format(end, "MM月dd日 HH:mm");
    }

    /** MM月dd日 HH:mm */
    public static String getClubGameTimeStyle2(long time) {
        return format(time, "MM月dd日 HH:mm");
    }

    /** yyyy年MM月dd日 HH:mm */
    public static String getClubGameTimeStyle3(long time) {
        return format(time, "yyyy年MM月dd日 HH:mm");
    }

    /** MM.dd HH:mm-HH:mm, or both full times when start and end are on different days. */
    public static String getTimeStringMagic4(long start, long end) {
        if (isSameDay(start, end)) {
            return format(start, "MM.dd HH:mm") + "-" + format(end, "HH:mm");
        }
        return format(start, "MM.dd HH:mm") + "-" + format(end, "MM.dd HH:mm");
    }

    /** getClubGameTimeStyle for times in seconds. */
    public static String getTimeStringMagic5(int start, int end) {
        return getClubGameTimeStyle(start * 1000L, end * 1000L);
    }

    /** getClubGameTimeStyle for times in seconds. */
    public static String getAuctionTime(int start, int end) {
        return getClubGameTimeStyle(start * 1000L, end * 1000L);
    }

    /** x天x小时x分 from current to end, in seconds. */
    public static String getTimeDistanceString(int current, int end) {
        long distance = Math.max(0, (end - (long) current) * 1000L);
        StringBuilder sb = new StringBuilder();
        if (distance >= ONE_DAY) {
            sb.append(distance / ONE_DAY).append("天");
        }
        if (distance >= ONE_HOUR) {
            sb.append(distance % ONE_DAY / ONE_HOUR).append("小时");
        }
        sb.append(distance % ONE_HOUR / ONE_MINUTE).append("分");
        return sb.toString();
    }

    /**
     * Milliseconds left until endTime (seconds): the server's time (seconds) at the request,
     * plus what has passed on this device since requestNetTime (milliseconds of
     * SystemClock.elapsedRealtime(), which the callers take at the answer).
     */
    public static long getCountDownTime(int serviceTime, int endTime, long requestNetTime) {
        long serverNow = serviceTime * 1000L + (SystemClock.elapsedRealtime() - requestNetTime);
        return Math.max(0, endTime * 1000L - serverNow);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getDate2(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** yyyy年MM月dd日 */
    public static String getTaskCenterList2(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    /** HH:mm-HH:mm of start and end. */
    public static String getTimeToString(long start, long end) {
        return format(start, "HH:mm") + "-" + format(end, "HH:mm");
    }
}
