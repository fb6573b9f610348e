package com.galtetra.venuelib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.VenueEntry;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 场馆 as VenueEntry opens it: the list refreshes through a location fix, which asks for the search filters. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MainVenueActivityTest {

    @Test
    public void aFixAsksForTheSearchFilters() throws Exception {
        String elements = Backend.path(EAPIConstants.getUserUrl() + "api/place/searchElements");
        try (LarkBackend backend = new LarkBackend()) {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            VenueEntry.enterVenueMainActivity(caller, 1);
            ActivityController<MainVenueActivity> controller = Robolectric.buildActivity(MainVenueActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().sendBroadcast(new Intent(LocationUtils.LOCATION_BCR).putExtra("latitude", "22.54")
                    .putExtra("longitude", "113.95").putExtra("city", "深圳市"));
            Backend.await(backend, 1);
            assertNotNull(backend.lastRequest(elements));
            assertEquals(1, new JSONObject(backend.lastRequest(elements).body).getInt("clientType"));
            controller.pause().stop().destroy();
        }
    }
}
