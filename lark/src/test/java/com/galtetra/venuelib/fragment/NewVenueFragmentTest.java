package com.galtetra.venuelib.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.commonlib.util.LocationUtils;
import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.activity.MainVenueActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The venue list of MainVenueActivity (VenueEntry's 场馆): after a fix, the filters and the venues found near it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewVenueFragmentTest {

    @Test
    public void listsTheVenuesOfTheStoredSportWithPriceAndDistance() throws Exception {
        String elements = Backend.path(EAPIConstants.getUserUrl() + "api/place/searchElements");
        String search = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(elements, "{\"ret\":true,\"errcode\":200,\"data\":{\"currentTime\":1700000000000,"
                    + "\"respCityInfo\":[{\"respCity\":{\"id\":1,\"name\":\"北京\"},\"respDistrict\":[{\"id\":0,\"name\":\"全城\"}]}],"
                    + "\"category\":[{\"id\":1,\"name\":\"篮球\"},{\"id\":2,\"name\":\"羽毛球\"}],\"sortMethod\":[{\"id\":3,\"name\":\"离我最近\"}]}}");
            backend.answerPath(search, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":9,\"name\":\"奥体中心\","
                    + "\"lowestPrice\":25.0,\"commentCount\":3,\"placeScore\":3.5,\"lat\":22.55,\"lng\":113.95,"
                    + "\"districtObj\":{\"name\":\"朝阳区\"},\"categorys\":[{\"id\":2}]}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            VenueEntry.enterVenueMainActivity(caller, 1);
            ActivityController<MainVenueActivity> controller = Robolectric.buildActivity(MainVenueActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            controller.get().sendBroadcast(new Intent(LocationUtils.LOCATION_BCR).putExtra("latitude", "22.54")
                    .putExtra("longitude", "113.95").putExtra("city", "北京市"));
            Backend.await(backend, 2);

            JSONObject body = new JSONObject(backend.lastRequest(search).body);
            assertEquals(2, body.getInt("categoryId"));
            assertEquals(3, body.getInt("sortType"));
            assertEquals(1, body.getInt("isFirst"));
            assertEquals(2, body.getInt("searchType"));
            MainVenueActivity activity = controller.get();
            assertEquals("羽毛球", ((PopupButton) activity.findViewById(R.id.btn_sport)).getText().toString());
            assertEquals("离我最近", ((PopupButton) activity.findViewById(R.id.btn_sort)).getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.listView_book);
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("奥体中心", text(row, R.id.tv_venue_name));
            assertEquals("¥25起", text(row, R.id.tv_price));
            assertEquals("(3人评论)", text(row, R.id.tv_comment_num));
            assertEquals("1.1km", text(row, R.id.tv_distance));

            // A tap on the venue books it: its id and first category, and where the list stands.
            list.performItemClick(row, list.getHeaderViewsCount(), 0);
            Intent book = shadowOf(activity).getNextStartedActivity();
            assertEquals(9, book.getIntExtra("placeId", 0));
            assertEquals(2, book.getIntExtra("categoryId", 0));
            assertEquals(22.55, book.getDoubleExtra("lat", 0), 0.001);
            controller.pause().stop().destroy();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
