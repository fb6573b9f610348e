package com.lorvevik.yhy.ui.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.ContextHelper;
import com.lorvevik.yhy.net.NetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class HotelFacilityActivityTest {

    /**
     * The hotel's facility groups from the server fill their grids by kind (an empty group is
     * left out); then the hotel's detail page loads.
     */
    @Test
    public void showsTheHotelFacilitiesByGroup() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("items.getHotelFacilities", SdkProtocol.answer("{\"facilityGroupList\":\"["
                    + "{\\\"type\\\":\\\"HOTEL_FACILITY\\\",\\\"groupName\\\":\\\"酒店设施\\\",\\\"facilityList\\\":[{\\\"name\\\":\\\"停车场\\\"},{\\\"name\\\":\\\"泳池\\\"}]},"
                    + "{\\\"type\\\":\\\"ROOM_FACILITY\\\",\\\"groupName\\\":\\\"房间设施\\\",\\\"facilityList\\\":[{\\\"name\\\":\\\"空调\\\"}]},"
                    + "{\\\"type\\\":\\\"HOTEL_SERVICE\\\",\\\"groupName\\\":\\\"酒店服务\\\",\\\"facilityList\\\":[]}]\"}"));
            ContextHelper.setDefaultDomain("http://127.0.0.1:1/site");
            NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            HotelFacilityActivity.gotoHotelFacilityActivity(host, 7L, new java.util.ArrayList<String>(Arrays.asList("0871-7654321")));
            Intent intent = shadowOf(host).getNextStartedActivity();

            HotelFacilityActivity activity = Robolectric.buildActivity(HotelFacilityActivity.class, intent).setup().get();
            WebView web = (WebView) activity.findViewById(R.id.webView_hotel);
            Wait.until(() -> shadowOf(web).getLastLoadedUrl() != null);

            assertEquals("http://127.0.0.1:1/site/detail/HOTEL/7", shadowOf(web).getLastLoadedUrl());
            assertEquals("酒店设施", ((TextView) activity.findViewById(R.id.tv_hotel_facility)).getText().toString());
            assertEquals(2, ((GridView) activity.findViewById(R.id.gridview_hotel)).getAdapter().getCount());
            assertEquals("房间设施", ((TextView) activity.findViewById(R.id.tv_service_facility)).getText().toString());
            assertEquals(1, ((GridView) activity.findViewById(R.id.gridview_service)).getAdapter().getCount());
            assertEquals("", ((TextView) activity.findViewById(R.id.tv_room_facility)).getText().toString());
            assertTrue(SdkProtocol.callParams(server.requests("items.getHotelFacilities").get(0), 0, 1).get("queryFacilitiesDTO").contains("\"hotelId\":7"));
            ContextHelper.setDefaultDomain("");
        }
    }
}
