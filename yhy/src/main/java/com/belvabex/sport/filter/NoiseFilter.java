/*
 * Decides whether each new location should be accepted into a track. It rejects null wrappers or
 * locations, NaN coordinates, GPS states below weak, and points within 0.1 m of the last accepted
 * one. mLastLocation holds the last accepted point and moves only on acceptance, so each distance
 * check is against the last kept point.
 */
package com.belvabex.sport.filter;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.belvabex.common.utils.LogUtils;

/**
 * 静止状态和异常定位滤波器具
 */



public class NoiseFilter {

    private AMapLocation mLastLocation;

    private final GPSState mGPSState;

    public NoiseFilter(GPSState gpsState) {
        this.mGPSState = gpsState;
    }

    public boolean isValidate(LocationWrapper wrapper) {
        if (wrapper == null) {
            return false;
        }
        final AMapLocation location = wrapper.getLocation();
        if (location == null) {
            return false;
        }

        // The first non-null location is accepted without the NaN or GPS checks and becomes the
        // reference point.
        if (mLastLocation == null) {
            mLastLocation = location;
            return true;
        }

        if (Double.valueOf(location.getLatitude()).isNaN()
                || Double.valueOf(location.getLongitude()).isNaN()) {
            return false;
        }

        if (mGPSState != null) {
            LogUtils.i("sport", "1.GPS信号 " + mGPSState.obtainState().getMsg() + " Accuracy is: " + location.getAccuracy());
            // Any state whose code is below the weak level's code rejects the point.
            if (mGPSState.obtainState().getCode() < GPSState.State.GPS_WEEK.getCode()) {
                return false;
            }
        }

        //上次获取点位位置与当前点位位置差值
        float lineDistance = AMapUtils.calculateLineDistance(
                new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()),
                new LatLng(location.getLatitude(), location.getLongitude()));

        LogUtils.i("sport", "2.上一次获取点位位置与当前点位位置差值  " + lineDistance);
        // A point 0.05 m from the reference returns false and leaves mLastLocation unchanged, so
        // slow drift counts only once it passes 0.1 m.
        if (lineDistance <= 0.1) return false;

        mLastLocation = location;
        return true;
    }

}
