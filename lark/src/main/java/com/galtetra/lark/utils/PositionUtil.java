package com.galtetra.lark.utils;

/**
 * Converts Baidu (BD-09) coordinates to the GCJ-02 ones that the AutoNavi and Tencent map apps
 * take.
 */
public class PositionUtil {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public Gps bd09_To_Gcj02(double bdLat, double bdLon) {
        double x = bdLon - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new Gps(z * Math.sin(theta), z * Math.cos(theta));
    }
}
