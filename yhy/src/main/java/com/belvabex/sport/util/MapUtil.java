package com.belvabex.sport.util;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.belvabex.sport.model.DataManager;

import java.util.Locale;
import java.util.UUID;

/**
 * 运动数据计算与格式化：两点距离、步数距离、热量、服务器校准时间、运动 ID 及数值的显示格式。
 */
public class MapUtil {
    /** 步长（米） */
    private static final double STEP_LENGTH = 0.7;
    /** 未填写体重时按 60 公斤计算热量 */
    private static final int DEFAULT_WEIGHT = 60;

    /** 服务器时间与本机时间之差（毫秒） */
    private static long sServerTimeOffset = 0L;

    private MapUtil() {
    }

    /**
     * 两点间距离，单位：米
     */
    public static double calculateDistance(LatLng start, LatLng end) {
        return AMapUtils.calculateLineDistance(start, end);
    }

    /**
     * 步数折算的距离，单位：千米
     */
    public static double calculateDistance(int step) {
        return step * STEP_LENGTH / 1000.0;
    }

    /**
     * 消耗热量（千卡）= 体重（公斤）× 距离（千米）× 运动系数
     *
     * @param type     运动类型 WALKING / RUNING / RIDING
     * @param distance 距离，单位：米
     * @param avgSpeed 平均速度，单位：米/秒
     */
    public static float getCalorie(String type, double distance, double avgSpeed) {
        int weight = DataManager.SportData.getUserInfo().getWeight();
        if (weight <= 0) {
            weight = DEFAULT_WEIGHT;
        }
        double factor;
        if ("RIDING".equals(type)) {
            factor = 0.6142;
        } else if ("RUNING".equals(type)) {
            factor = 1.036;
        } else {
            factor = 0.8214;
        }
        return (float) (weight * distance / 1000.0 * factor);
    }

    /**
     * 以请求前后的本机时间与服务器返回时间校准：服务器时间对应请求往返的中点
     */
    public static void alignServerTime(long requestStart, long requestEnd, long serverTime) {
        if (serverTime <= 0) {
            return;
        }
        sServerTimeOffset = serverTime - (requestStart + requestEnd) / 2;
    }

    /**
     * 校准后的当前时间（毫秒）
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis() + sServerTimeOffset;
    }

    /**
     * 本地预生成的运动 ID（正数）
     */
    public static long createUUID() {
        return UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }

    /**
     * 热量，保留一位小数
     */
    public static String formatCalorie(double calorie) {
        return String.format(Locale.CHINA, "%.1f", calorie);
    }

    /**
     * 距离（千米），保留两位小数
     */
    public static String formatDistance(double kilometer) {
        return String.format(Locale.CHINA, "%.2f", kilometer);
    }

    /**
     * 时速（千米/小时），保留一位小数
     */
    public static String formatSpeed(double speed) {
        return String.format(Locale.CHINA, "%.1f", speed);
    }

    /**
     * 米转千米，保留两位小数
     */
    public static String formatMeter2KiloMeter(double meter) {
        return String.format(Locale.CHINA, "%.2f", meter / 1000.0);
    }
}
