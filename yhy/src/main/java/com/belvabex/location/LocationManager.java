package com.belvabex.location;

import com.belvabex.common.base.YHYBaseApplication;

/**
 * 定位：保存最近一次定位的结果，供请求携带城市与经纬度
 */
public class LocationManager {
    private static volatile LocationManager instance;

    private final LocationStorage storage;

    private LocationManager() {
        storage = new LocationStorage(YHYBaseApplication.getInstance());
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    public LocationStorage getStorage() {
        return storage;
    }

    /**
     * 定位成功：记下城市与经纬度
     */
    public void onLocated(String cityCode, String cityName, double lat, double lng) {
        storage.save(cityCode, cityName, String.valueOf(lat), String.valueOf(lng));
        com.belvabex.network.utils.NetworkConfigKt.setLat(lat);
        com.belvabex.network.utils.NetworkConfigKt.setLng(lng);
    }
}
