package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The venue tab of the main screen: a location fix asks for the venues around it; the nearest one's name and its activity show. */
@RunWith(RobolectricTestRunner.class)
public class VenueFragmentTest {

    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");
    private static final String DETAIL = Backend.path(EAPIConstants.getUserUrl() + "api/place/activityOrMatchDetail");

    @Test
    public void aFixShowsTheNearestVenueAndItsActivity() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":301,"
                    + "\"name\":\"深圳湾体育中心\",\"lat\":22.53,\"lng\":113.93,\"distance\":800,\"categorys\":[{\"id\":2}]}]}}");
            backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":7,\"type\":1,\"title\":\"周末羽毛球\","
                    + "\"activityCount\":3,\"startDate\":1700000000000,\"respGroupInfo\":{\"membersCount\":12,\"members\":{\"resultlist\":[{\"head\":\"\"}]}}}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_VENUE);
            Backend.await(backend, 0);
            View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();

            main.sendBroadcast(new Intent(VenueFragment.LOCATION_BCR).putExtra("latitude", "22.54")
                    .putExtra("longitude", "113.95").putExtra("city", "深圳市"));
            for (int i = 0; i < 300 && backend.lastRequest(DETAIL) == null; i++) {
                Backend.await(backend, 0);
            }
            Backend.await(backend, 0);
            assertEquals(22.54, new JSONObject(backend.lastRequest(SEARCH).body).getDouble("lat"), 1e-6);
            assertEquals(301, new JSONObject(backend.lastRequest(DETAIL).body).getInt("placeId"));
            assertEquals("深圳湾体育中心", ((TextView) tab.findViewById(R.id.tvVenueName)).getText().toString());
            assertEquals("周末羽毛球", ((TextView) tab.findViewById(R.id.tv_competition_name)).getText().toString());
            assertEquals("12人在活动约聊", ((TextView) tab.findViewById(R.id.tvChatNum)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
