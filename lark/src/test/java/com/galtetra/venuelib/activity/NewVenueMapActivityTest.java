package com.galtetra.venuelib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 场馆附近 as VenueEntry opens it: a location fix asks for the sport's venues around it and shows the nearest. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewVenueMapActivityTest {

    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aFixShowsTheVenuesAroundIt() throws Exception {
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":301,\"name\":\"深圳湾体育中心\","
                + "\"lat\":22.53,\"lng\":113.93,\"distance\":800,\"categorys\":[{\"id\":2}]}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterVenueMapActivity(caller, 2);
        ActivityController<NewVenueMapActivity> controller = Robolectric.buildActivity(NewVenueMapActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        NewVenueMapActivity map = controller.get();
        assertEquals("羽毛球场", ((TextView) map.findViewById(R.id.category_map)).getText().toString());

        map.sendBroadcast(new Intent(LocationUtils.LOCATION_BCR).putExtra("latitude", "22.54")
                .putExtra("longitude", "113.95").putExtra("city", "深圳市"));
        Backend.await(backend, 1);
        JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
        assertEquals(2, body.getInt("categoryId"));
        assertEquals(22.54, body.getDouble("lat"), 1e-6);

        // The title's sport icons open the sport choice; 网球场 searches tennis courts.
        map.findViewById(R.id.tvEntryFunction).performClick();
        View choice = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        choice.findViewById(R.id.tv_tennis).performClick();
        Backend.await(backend, 2);
        assertEquals(4, new JSONObject(backend.lastRequest(SEARCH).body).getInt("categoryId"));
        assertEquals("网球场", ((TextView) map.findViewById(R.id.category_map)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** A sport with no courts near the fix leaves the map open on that sport. */
    @Test
    public void aSportWithNoCourtsNearbyKeepsTheMap() throws Exception {
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":0,\"items\":[]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterVenueMapActivity(caller, 4);
        ActivityController<NewVenueMapActivity> controller = Robolectric.buildActivity(NewVenueMapActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        NewVenueMapActivity map = controller.get();
        map.sendBroadcast(new Intent(LocationUtils.LOCATION_BCR).putExtra("latitude", "22.54")
                .putExtra("longitude", "113.95").putExtra("city", "深圳市"));
        Backend.await(backend, 1);

        assertEquals(4, new JSONObject(backend.lastRequest(SEARCH).body).getInt("categoryId"));
        assertFalse(map.isFinishing());
        assertEquals("网球场", ((TextView) map.findViewById(R.id.category_map)).getText().toString());
        controller.pause().stop().destroy();
    }
}
