package com.galtetra.venuelib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.venue.TicketSalePlan;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;
import com.galtetra.venuelib.fragment.TicketFragment4OrderVenue;

import local.larkserver.LarkBackend;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 场馆预订 as a venue row opens it: the venue's details, its sale plan asked, and the ticket tab's list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OrderSelectActivityTest {

    private static final String DETAIL = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeDetailInfo");
    private static final String PLAN = Backend.path(EAPIConstants.getUserUrl() + "api/place/order/placeSalePlan");
    private static final String TICKETS = Backend.path(EAPIConstants.getUserUrl() + "api/place/ticket/placeTicketInfo");
    private LarkBackend backend;
    private ActivityController<OrderSelectActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void showsTheVenueAndListsItsTickets() throws Exception {
        backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"placeBaseInfo\":{\"id\":301,\"name\":\"深圳湾体育中心\","
                + "\"address\":\"滨海大道3001号\",\"images\":[{\"url\":\"http://img.example/v.png\"}],\"cityObj\":{\"id\":1}}}}");
        backend.answerPath(PLAN, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"暂无场次\"}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterOrderSelectActivity(caller, 301, 2);
        controller = Robolectric.buildActivity(OrderSelectActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        OrderSelectActivity activity = controller.get();
        Backend.await(backend, 2);

        assertEquals(301, new JSONObject(backend.lastRequest(DETAIL).body).getInt("placeId"));
        assertEquals(2, new JSONObject(backend.lastRequest(PLAN).body).getInt("categoryId"));
        assertEquals("深圳湾体育中心", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("滨海大道3001号", ((TextView) activity.findViewById(R.id.venueAddress)).getText().toString());
        // The title bar's back and the 提交订单 bar stay in the window.
        assertTrue(activity.findViewById(R.id.select_img_back).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.order_btn).isShown());
        assertTrue(activity.findViewById(R.id.order_btn).getHeight() > 0);

        TicketFragment4OrderVenue tickets = (TicketFragment4OrderVenue) activity.getSupportFragmentManager()
                .findFragmentById(R.id.ticket_fragment_container);
        TicketSalePlan plan = new Gson().fromJson("{\"ret\":true,\"errcode\":200,\"data\":{\"categorys\":[{\"id\":2,\"name\":\"游泳\"}],"
                + "\"availableDateList\":[],\"placeTicketInfo\":[{\"salePlanId\":7,\"price\":50,\"memberPrice\":40,\"startDate\":\"09:00\","
                + "\"endDate\":\"12:00\"},{\"salePlanId\":8,\"price\":60,\"startDate\":\"14:00\",\"endDate\":\"18:00\"}]}}", TicketSalePlan.class);
        activity.onData(plan, "ticket");
        ListView list = (ListView) tickets.getView().findViewById(R.id.ticket_list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(1, tickets.initTicketNum());
        assertEquals(50.0, tickets.initTicketPrice(), 1e-9);
    }

    /** The 门票 tab lists the day's tickets, the first one chosen; its + counts one more, and the bar shows the sum. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void plusOnATicketCountsAnotherOne() throws Exception {
        TicketFragment4OrderVenue tickets = openTheTicketTab();
        ListView list = (ListView) tickets.getView().findViewById(R.id.ticket_list);
        Finger.tap(list.getChildAt(0).findViewById(R.id.img_add));
        assertEquals(2, tickets.initTicketNum());
        assertEquals("¥100(2张)", ((TextView) controller.get().findViewById(R.id.tvToatalMoney)).getText().toString());
    }

    /** A count field emptied by hand keeps the count it had when + or - is tapped. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void plusAndMinusOnAnEmptiedCountKeepTheCount() throws Exception {
        TicketFragment4OrderVenue tickets = openTheTicketTab();
        View row = ((ListView) tickets.getView().findViewById(R.id.ticket_list)).getChildAt(0);
        ((EditText) row.findViewById(R.id.editText)).setText("");
        Finger.tap(row.findViewById(R.id.img_add));
        Finger.tap(row.findViewById(R.id.img_reduce));
        assertEquals(1, tickets.initTicketNum());
    }

    /** A day tapped on the 门票 tab asks for the tickets of the day it shows, when ticket days differ from the venue's. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDayOnTheTicketTabAsksForThatDaysTickets() throws Exception {
        openTheTicketTab(1);
        int sent = backend.getRequests().size();
        Finger.tap(controller.get().findViewById(R.id.btn3));
        Backend.await(backend, sent + 1);
        long chooseDate = new JSONObject(backend.lastRequest(TICKETS).body).getLong("chooseDate");
        assertEquals(day(3), new SimpleDateFormat("yyyy-MM-dd").format(new Date(chooseDate)));
    }

    private TicketFragment4OrderVenue openTheTicketTab() throws Exception {
        return openTheTicketTab(0);
    }

    /** Opens the 门票 tab of a venue whose days start today; the ticket days start ticketFrom days later. */
    private TicketFragment4OrderVenue openTheTicketTab(int ticketFrom) throws Exception {
        backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"placeBaseInfo\":{\"id\":301,\"name\":\"深圳湾体育中心\",\"cityObj\":{\"id\":1}}}}");
        backend.answerPath(PLAN, "{\"ret\":true,\"errcode\":200,\"data\":{\"isShelves\":1,\"onceOrderMaxTime\":4,\"isIncludeTicket\":1,"
                + "\"categoryAndScales\":[{\"id\":2,\"name\":\"游泳\"}],\"availableDateList\":" + week(0) + ",\"timeList\":[\"09:00:00\",\"10:00:00\"],"
                + "\"placeUnitInfoVoList\":[{\"placeUnitList\":[{\"respPlaceUnitInfo\":{\"id\":1,\"name\":\"1号场\"},\"placeUnitSalePlanList\":[]}]}]}}");
        backend.answerPath(TICKETS, "{\"ret\":true,\"errcode\":200,\"data\":{\"categorys\":[{\"id\":2,\"name\":\"游泳\"}],\"availableDateList\":" + week(ticketFrom) + ","
                + "\"placeTicketInfo\":[{\"salePlanId\":7,\"price\":50,\"startDate\":\"09:00\",\"endDate\":\"12:00\"},"
                + "{\"salePlanId\":8,\"price\":60,\"startDate\":\"14:00\",\"endDate\":\"18:00\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterOrderSelectActivity(caller, 301, 2);
        controller = Robolectric.buildActivity(OrderSelectActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        OrderSelectActivity activity = controller.get();
        Backend.await(backend, 2);
        Finger.tap(activity.getWindow().getDecorView(), "门票");
        Backend.await(backend, 3);

        return (TicketFragment4OrderVenue) activity.getSupportFragmentManager()
                .findFragmentById(R.id.ticket_fragment_container);
    }

    private static String day(int fromToday) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + fromToday * 86400000L));
    }

    /** Seven days from the given day on, as the sale plans list them. */
    private static String week(int from) {
        StringBuilder week = new StringBuilder("[");
        for (int i = 0; i < 7; i++) {
            week.append(i == 0 ? "" : ",").append("{\"date\":\"").append(day(from + i)).append("\",\"week\":\"周").append(i + 1).append("\",\"isSaleOut\":1}");
        }
        return week.append("]").toString();
    }
}
