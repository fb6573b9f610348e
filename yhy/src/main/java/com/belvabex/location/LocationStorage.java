package com.belvabex.location;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 最近一次定位的城市与经纬度（SharedPreferences），没有定位过时为空串
 */
public class LocationStorage {
    private final SharedPreferences sp;

    LocationStorage(Context context) {
        sp = context.getSharedPreferences("yhy_location", Context.MODE_PRIVATE);
    }

    public String getLast_cityCode() {
        return sp.getString("last_cityCode", "");
    }

    public String getLast_cityName() {
        return sp.getString("last_cityName", "");
    }

    public String getLast_lat() {
        return sp.getString("last_lat", "");
    }

    public String getLast_lng() {
        return sp.getString("last_lng", "");
    }

    public void save(String cityCode, String cityName, String lat, String lng) {
        sp.edit().putString("last_cityCode", cityCode)
                .putString("last_cityName", cityName)
                .putString("last_lat", lat)
                .putString("last_lng", lng)
                .apply();
    }
}
