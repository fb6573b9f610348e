package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.activity.MainVenueActivity;
import com.galtetra.venuelib.activity.VenueSearchActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
            Wait.until(() -> "12人在活动约聊".contentEquals(((TextView) tab.findViewById(R.id.tvChatNum)).getText()));
            assertEquals(22.54, new JSONObject(backend.lastRequest(SEARCH).body).getDouble("lat"), 1e-6);
            assertEquals(301, new JSONObject(backend.lastRequest(DETAIL).body).getInt("placeId"));
            assertEquals("深圳湾体育中心", ((TextView) tab.findViewById(R.id.tvVenueName)).getText().toString());
            assertEquals("周末羽毛球", ((TextView) tab.findViewById(R.id.tv_competition_name)).getText().toString());
            assertEquals("12人在活动约聊", ((TextView) tab.findViewById(R.id.tvChatNum)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** The tab's entries: 订场 opens the venue list of the city chosen, the search box the search, the function entry the sports. */
    @Test
    public void theEntriesOpenBookingSearchAndTheSports() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"id\":401,\"name\":\"城市运动公园\",\"lat\":34.26,\"lng\":108.94,\"distance\":600,\"categorys\":[{\"id\":3}]},"
                    + "{\"id\":402,\"name\":\"体育场足球场\",\"lat\":34.25,\"lng\":108.95,\"distance\":900,\"categorys\":[{\"id\":3}]}]}}");
            backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":8,\"type\":0,\"activityCount\":0}}");
            RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit().putInt("cityId", 27).commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_VENUE);
            Backend.await(backend, 0);
            View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
            main.sendBroadcast(new Intent(VenueFragment.LOCATION_BCR).putExtra("latitude", "34.26")
                    .putExtra("longitude", "108.94").putExtra("city", "西安市"));
            Backend.await(backend, 2);

            tab.findViewById(R.id.tvEntryVenue).performClick();
            Intent booking = shadowOf(main).getNextStartedActivity();
            assertEquals(MainVenueActivity.class.getName(), booking.getComponent().getClassName());
            assertEquals(27, booking.getIntExtra("cityId", 0));
            Backend.await(backend, 0);
            tab.findViewById(R.id.venue_keywords).performClick();
            assertEquals(VenueSearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            Backend.await(backend, 0);

            tab.findViewById(R.id.tvEntryFunction).performClick();
            PopupWindow sports = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(sports.isShowing());
            sports.getContentView().findViewById(R.id.tv_football).performClick();
            Backend.await(backend, 0);
            assertFalse(sports.isShowing());
            assertEquals(3, new JSONObject(backend.lastRequest(SEARCH).body).getInt("categoryId"));
            controller.pause().stop().destroy();
        }
    }

    /** A sport with no venue near: the map stays and the label names the sport chosen. */
    @Test
    public void aSportWithNoVenueNearStillShowsItsName() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":0,\"items\":[]}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            main.selectTab(MainActivity.TAB_VENUE);
            Backend.await(backend, 0);
            View tab = main.getSupportFragmentManager().findFragmentByTag("tab2").getView();
            main.sendBroadcast(new Intent(VenueFragment.LOCATION_BCR).putExtra("latitude", "34.26")
                    .putExtra("longitude", "108.94").putExtra("city", "西安市"));
            Wait.until(() -> backend.lastRequest(SEARCH) != null);
            Wait.turns(50);

            tab.findViewById(R.id.tvEntryFunction).performClick();
            PopupWindow sports = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            sports.getContentView().findViewById(R.id.tv_football).performClick();
            Wait.until(() -> new JSONObject(backend.lastRequest(SEARCH).body).getInt("categoryId") == 3);
            Wait.turns(50);
            assertEquals("足球场", ((TextView) tab.findViewById(R.id.tvCategoryName)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
