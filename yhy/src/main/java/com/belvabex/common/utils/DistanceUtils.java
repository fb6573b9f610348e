package com.belvabex.common.utils;

import java.util.Locale;

public class DistanceUtils {

    /**
     * 距离（米）：不足 1 公里写米，否则写公里，保留一位小数
     */
    public static String converDistanceKeepOne(float distance) {
        return converDistanceKeepOne((double) distance);
    }

    public static String converDistanceKeepOne(double distance) {
        if (distance < 1000) {
            return (int) distance + "m";
        }
        return String.format(Locale.CHINA, "%.1fkm", distance / 1000);
    }
}
