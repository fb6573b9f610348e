package com.galtetra.lark.im.utils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.galtetra.lark.im.model.LocationBean;

import java.util.List;

/**
 * Baidu map lookups of the position screens: the venue screens' lookup (commonlib's
 * BaiduMapUtil), its answer given as a LocationBean of these screens.
 */
public class BaiduMapUtil {

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList);

        void onGetFailed();
    }

    /** Finds the address of a point and the places around it (reverse geocoding). */
    public static void getPoisByGeoCode(double lat, double lng, final GeoCodePoiListener listener) {
        com.galtetra.commonlib.BaiduMapUtil.getPoisByGeoCode(lat, lng, new com.galtetra.commonlib.BaiduMapUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(com.galtetra.commonlib.LocationBean found, List<PoiInfo> poiList) {
                LocationBean bean = new LocationBean();
                bean.setLatitude(found.getLatitude());
                bean.setLongitude(found.getLongitude());
                bean.setAddress(found.getAddStr());
                bean.setCity(found.getCity());
                bean.setDistrict(found.getDistrict());
                listener.onGetSucceed(bean, poiList);
            }

            @Override
            public void onGetFailed() {
                listener.onGetFailed();
            }
        });
    }
}
