package com.galtetra.commonlib.util;

import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galtetra.httplib.KeelApplication;

/**
 * 百度定位: one LocationClient for the whole program, started by the Application. Each fix is
 * sent as the "location_bcr" broadcast (LOCATION_BCR of the screens that listen) with the
 * latitude, longitude and city as string extras (the city also as "address", which the city
 * screen reads).
 */
public class LocationUtils {

    public static final String LOCATION_BCR = "location_bcr";

    private static LocationClient mLocationClient;

    public static void initBaiduLocation() {
        final Context context = KeelApplication.getApplicationConext();
        mLocationClient = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setAddrType("all");
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                if (location == null) {
                    return;
                }
                Intent intent = new Intent(LOCATION_BCR);
                intent.setPackage(context.getPackageName());
                intent.putExtra("latitude", String.valueOf(location.getLatitude()));
                intent.putExtra("longitude", String.valueOf(location.getLongitude()));
                intent.putExtra("city", location.getCity());
                intent.putExtra("address", location.getCity());
                context.sendBroadcast(intent);
            }

            @Override
            public void onReceivePoi(BDLocation poiLocation) {
            }
        });
        mLocationClient.start();
    }

    /**
     * 请求一次定位; the answer arrives as the LOCATION_BCR broadcast.
     */
    public static void requestLocationInfo() {
        if (mLocationClient == null) {
            return;
        }
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        mLocationClient.requestLocation();
    }

    public static void stopLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }
}
