package com.galtetra.venuelib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.galtetra.venuelib.activity.NewVenueMapActivity;
import com.galtetra.venuelib.activity.VenueSearchActivity;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The venue list of MainVenueActivity (VenueEntry's 场馆): after a fix, the filters and the venues found near it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewVenueFragmentTest {

    private static final String ELEMENTS = Backend.path(EAPIConstants.getUserUrl() + "api/place/searchElements");
    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");

    /** Opens 场馆 as VenueEntry does, then sends a fix, and waits for the filters and the venues found near it. */
    private static ActivityController<MainVenueActivity> open(LarkBackend backend) throws Exception {
        backend.answerPath(ELEMENTS, "{\"ret\":true,\"errcode\":200,\"data\":{\"currentTime\":1700000000000,"
                + "\"respCityInfo\":[{\"respCity\":{\"id\":1,\"name\":\"北京\"},\"respDistrict\":[{\"id\":0,\"name\":\"全城\"}]}],"
                + "\"category\":[{\"id\":1,\"name\":\"篮球\"},{\"id\":2,\"name\":\"羽毛球\"}],\"sortMethod\":[{\"id\":3,\"name\":\"离我最近\"}]}}");
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":9,\"name\":\"奥体中心\","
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
        return controller;
    }

    @Test
    public void listsTheVenuesOfTheStoredSportWithPriceAndDistance() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<MainVenueActivity> controller = open(backend);
            assertEquals(1, new JSONObject(backend.lastRequest(ELEMENTS).body).getInt("clientType"));
            JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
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

            // The title bar's back, search box and map button are in reach and lead on.
            assertTrue(activity.findViewById(R.id.backLinear).getHeight() > 0);
            View search = activity.findViewById(R.id.venue_keywords);
            assertTrue(search.getHeight() > 0);
            search.performClick();
            assertEquals(VenueSearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            View map = activity.findViewById(R.id.img_map);
            assertTrue(map.getHeight() > 0);
            map.performClick();
            assertEquals(NewVenueMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }

    /** 日期: a day and an hour chosen and confirmed search again for that day and hour. */
    @Test
    public void theDateFilterSearchesTheChosenDayAndHour() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<MainVenueActivity> controller = open(backend);
            controller.get().findViewById(R.id.btn_select_time).performClick();
            View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ListView days = (ListView) filter.findViewById(R.id.lv_choose_time_parent);
            days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1);
            ListView hours = (ListView) filter.findViewById(R.id.lv_choose_time_child);
            View nineToTen = hours.getAdapter().getView(1, null, hours);
            assertEquals("09:00-10:00", text(nineToTen, R.id.tv_time_period));
            hours.performItemClick(nineToTen, 1, 1);
            filter.findViewById(R.id.btn_positive).performClick();
            Backend.await(backend, 3);

            JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
            assertEquals(1, body.getInt("searchType"));
            assertTrue(body.getLong("querydate") > 0);
            JSONObject hour = body.getJSONArray("timeList").getJSONObject(0);
            assertEquals("09:00", hour.getString("startTime"));
            assertEquals("10:00", hour.getString("endTime"));
            controller.pause().stop().destroy();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
