/*
 * Turns a millisecond timestamp into a short Chinese label by counting whole days back from the
 * coming midnight. getTimeString suits message lists and getChatFragmentTimeString suits the chat
 * screen. Both share getNightTime and the same day buckets: today, yesterday, the day before,
 * three to six days ago, and older.
 */
package com.hyphenate.easeui.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static String getTimeString(long mis) {
        long today = getNightTime();
        // Integer division counts whole days before tonight's midnight; for example 10:00 today is
        // 14 hours back and gives 0, while 10:00 two days ago is 62 hours back and gives 2.
        int days = (int) ((today - mis) / 86400000L);
        String time = "";
        switch (days) {
            case 0:
                time = new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
            case 1:
                time = "昨天";
                break;
            case 2:
                time = "前天";
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                time = com.galtetra.larkutillib.DateUtils.getWeekChinese(new Date(mis));
                break;
            default:
                time = new SimpleDateFormat("M-d").format(new Date(mis));
                break;
        }
        return time;
    }

    public static long getNightTime() {
        Calendar cal = Calendar.getInstance();
        // The lenient Calendar rolls hour 24 over to 00:00 of the next day, so the result is the
        // end of today.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * 获取聊天页面消息时间字符串,日期在前，时分在后，中间加空格
     */
    public static String getChatFragmentTimeString(long mis) {
        long today = getNightTime();
        int days = (int) ((today - mis) / 86400000L);
        String time = "";
        switch (days) {
            case 0:
                time = new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
            case 1:
                time = "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
            case 2:
                time = "前天 " + new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                // Three to six days back shows the label from the library's getWeekChinese helper
                // followed by the hour and minute.
                time = com.galtetra.larkutillib.DateUtils.getWeekChinese(new Date(mis)) + " " + new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
            default:
                // Anything older than six days shows year, month and day before the time, unlike
                // getTimeString, which shows only month-day.
                time = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(mis)) + " " + new SimpleDateFormat("HH:mm").format(new Date(mis));
                break;
        }
        return time;
    }

}
