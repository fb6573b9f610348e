package com.galtetra.lark.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the search and list screens, written as "yyyy年MM月dd日HH时mm分ss秒" (the form of the
 * fixed end date "2025年10月10日10时10分10秒" that the list screens send).
 */
public class DateUtils {

    private static final String PATTERN = "yyyy年MM月dd日HH时mm分ss秒";

    /** Now, in the form above. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /** Milliseconds of a date in the form above; 0 when it does not parse. */
    public static long getStringToDate(String date) {
        try {
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
