package com.galtetra.commonlib.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.galtetra.httplib.KeelApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class LocationUtilsTest {

    @After
    public void tearDown() {
        LocationClient.setLastKnownLocation(null);
        LocationUtils.stopLocationClient();
    }

    /** Started as LarkApp does, a screen's request sends the fix as the location_bcr broadcast the venue screens read. */
    @Test
    public void requestSendsFixAsBroadcast() {
        final List<Intent> received = new ArrayList<>();
        Context context = KeelApplication.getApplicationConext();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("location_bcr"));
        LocationUtils.initBaiduLocation();
        LocationUtils.requestLocationInfo();
        ShadowLooper.idleMainLooper();
        assertTrue(received.isEmpty());

        LocationClient.setLastKnownLocation(new BDLocation(30.25, 120.5, "杭州市"));
        LocationUtils.requestLocationInfo();
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        assertEquals("30.25", received.get(0).getStringExtra("latitude"));
        assertEquals("120.5", received.get(0).getStringExtra("longitude"));
        assertEquals("杭州市", received.get(0).getStringExtra("city"));
    }

    /** After stopLocationClient a new request starts the client again. */
    @Test
    public void requestAfterStopRestartsClient() {
        final List<Intent> received = new ArrayList<>();
        Context context = KeelApplication.getApplicationConext();
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("location_bcr"));
        LocationUtils.initBaiduLocation();
        LocationClient.setLastKnownLocation(new BDLocation(1, 2, "北京市"));
        LocationUtils.stopLocationClient();
        LocationUtils.requestLocationInfo();
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
    }
}
