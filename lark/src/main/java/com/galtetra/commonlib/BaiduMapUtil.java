package com.galtetra.commonlib;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.util.List;

/**
 * Map helpers of the venue screens: the distance between two points and the address and places
 * around a point.
 */
public class BaiduMapUtil {

    private static final double EARTH_RADIUS = 6378137.0;

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList);

        void onGetFailed();
    }

    /**
     * The great-circle distance in whole metres between two points given in degrees, worked out
     * here (haversine) rather than by the map SDK's DistanceUtil.
     */
    public static int getDistanceWithoutUtil(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return (int) Math.round(s * EARTH_RADIUS);
    }

    /** The address of a point and the places around it (reverse geocoding). */
    public static void getPoisByGeoCode(final double lat, final double lng, final GeoCodePoiListener listener) {
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                geoCoder.destroy();
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    listener.onGetFailed();
                    return;
                }
                LocationBean bean = new LocationBean();
                bean.setLatitude(lat);
                bean.setLongitude(lng);
                bean.setAddStr(result.getAddress());
                List<PoiInfo> pois = result.getPoiList();
                if (pois != null && !pois.isEmpty()) {
                    bean.setLocName(pois.get(0).name);
                }
                if (result.getAddressDetail() != null) {
                    bean.setCity(result.getAddressDetail().city);
                    bean.setDistrict(result.getAddressDetail().district);
                }
                listener.onGetSucceed(bean, pois);
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lng)));
    }
}
