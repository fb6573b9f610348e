package com.galtetra.commonlib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaiduMapUtilTest {

    /** Venue distances are great-circle metres: 0.01° of longitude at 30°N is about 964 m. */
    @Test
    public void distanceInMetres() {
        assertEquals(964, BaiduMapUtil.getDistanceWithoutUtil(30.0, 120.0, 30.0, 120.01), 1);
        assertEquals(0, BaiduMapUtil.getDistanceWithoutUtil(30.27, 120.13, 30.27, 120.13));
    }

    /** With no map service the address lookup fails, and the listener hears so. */
    @Test
    public void addressLookupWithoutServiceFails() {
        final List<String> heard = new ArrayList<>();
        BaiduMapUtil.getPoisByGeoCode(30.27, 120.13, new BaiduMapUtil.GeoCodePoiListener() {
            @Override
            public void onGetSucceed(LocationBean locationBean, List<PoiInfo> poiList) {
                heard.add("found");
            }

            @Override
            public void onGetFailed() {
                heard.add("failed");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed]", heard.toString());
    }
}
