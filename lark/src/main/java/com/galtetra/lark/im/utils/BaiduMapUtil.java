package com.galtetra.lark.im.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.galtetra.lark.im.model.LocationBean;

import java.util.List;

/**
 * Baidu map lookups of the position screens.
 */
public class BaiduMapUtil {

    public interface GeoCodePoiListener {
        void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList);

        void onGetFailed();
    }

    /** Finds the address of a point and the places around it (reverse geocoding). */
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
                bean.setAddress(result.getAddress());
                if (result.getAddressDetail() != null) {
                    bean.setProvince(result.getAddressDetail().province);
                    bean.setCity(result.getAddressDetail().city);
                    bean.setDistrict(result.getAddressDetail().district);
                }
                listener.onGetSucceed(bean, result.getPoiList());
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(lat, lng)));
    }
}
