package com.belvabex.sport.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 运动时间的显示格式
 */
public class SportDateTimeUtil {

    private SportDateTimeUtil() {
    }

    /**
     * 时间戳（毫秒）按 pattern 格式化
     */
    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 时长（毫秒）显示为 时:分:秒
     */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0, millis / 1000);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 配速（秒）显示为 分'秒"
     */
    public static String formatSymbolDuration(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d'%02d\"", s / 60, s % 60);
    }
}
