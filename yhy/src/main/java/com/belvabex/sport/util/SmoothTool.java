/*
 * Flattens a track's altitude profile in place, pulling each point toward the list's mean altitude
 * and keeping 30% of its deviation.
 */
package com.belvabex.sport.util;

import com.belvabex.sport.model.TrackSportTracePoint;

import java.util.List;

public class SmoothTool {
    /**
     * 将每个点的海拔向平均海拔收拢
     *
     * @param tracePoints 平滑前原始数据
     */
    public static void doSmooth(List<TrackSportTracePoint> tracePoints) {
        // Null or empty lists are left unchanged; an empty list would otherwise divide 0 by 0 and
        // produce NaN.
        if (tracePoints != null && tracePoints.size() >= 1) {
            double averageAltitude = 0;
            //算出平均海拔
            for (TrackSportTracePoint point : tracePoints) {
                averageAltitude += point.getAltitude();
            }
            // For example, with altitudes 100 and 200 the mean is 150, and the points become 135
            // and 165.
            averageAltitude = averageAltitude / tracePoints.size();

            //算出每个点的海拔值
            for (TrackSportTracePoint point : tracePoints) {
                // 减去平均海拔就算出了每个点与平均海拔的差异性
                double altitude_diff = point.getAltitude() - averageAltitude;
                //差异性乘以系数0.3后加回平均海拔，作为平滑后的海拔
                point.setAltitude(averageAltitude + altitude_diff * 0.3d);
            }
        }
    }


}
