package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.lark.Finger;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;
import com.galtetra.sportvenuelib.governmentcompetition.custome_view.SmoothListView.FilterView2;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** 官方赛事 as OfficialGameEntry opens it: districts, the first district's venues, its open games, the banners. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OfficailGameMainActivityTest {

    private static final String DISTRICTS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/base/queryDistrictListByCityId");
    private static final String PLACES = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/base/queryPlaceInfoByDistrictId");
    private static final String GAMES = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/searchGameEventList");
    private static final String BANNERS = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/base/gameBanner");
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
    public void theFirstDistrictAndVenueAreChosenAndTheirOpenGamesAsked() throws Exception {
        backend.answerPath(DISTRICTS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":11,\"name\":\"南山区\"},{\"id\":12,\"name\":\"福田区\"}]}");
        backend.answerPath(PLACES, "{\"ret\":true,\"errcode\":200,\"data\":[{\"placeId\":301,\"name\":\"深圳湾体育中心\"}]}");
        backend.answerPath(GAMES, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        backend.answerPath(BANNERS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"icon\":\"http://img.example/b1.png\"}]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameMainActivity(caller);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        OfficailGameMainActivity activity = Robolectric.buildActivity(OfficailGameMainActivity.class, started).setup().get();
        Backend.await(backend, 4);

        JSONObject places = new JSONObject(backend.lastRequest(PLACES).body);
        assertEquals(11, places.getInt("districtId"));
        JSONObject games = new JSONObject(backend.lastRequest(GAMES).body);
        assertEquals(301, games.getInt("placeId"));
        assertEquals(1, games.getInt("status"));
        assertEquals(0, games.getInt("pageNo"));
        FilterView2 filter = (FilterView2) activity.getSmoothListView().getRootView().findViewById(
                com.galtetra.sportvenuelib.R.id.fv_top_filter);
        assertEquals("深圳湾体育中心", filter.getTvCategory().getText().toString());
        assertEquals("报名中", filter.getTvSort().getText().toString());
    }

    /** The daily games under an official one, once its list is opened, each open their own detail when tapped. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDailyGameRowOpensItsDetail() throws Exception {
        String daily = "{\"id\":%d,\"name\":\"日常赛\",\"categoryId\":3,\"curTime\":3000,\"signStartTime\":1000,\"signEndTime\":9000,"
                + "\"endTime\":20000,\"teamLimitNum\":16,\"currentTeamNum\":3,\"gameEventHost\":{\"hostName\":\"快球俱乐部\",\"clubId\":7}}";
        backend.answerPath(DISTRICTS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":11,\"name\":\"南山区\"}]}");
        backend.answerPath(PLACES, "{\"ret\":true,\"errcode\":200,\"data\":[{\"placeId\":301,\"name\":\"深圳湾体育中心\"}]}");
        backend.answerPath(GAMES, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"gameEvent\":{\"id\":1,\"name\":\"市民足球赛\",\"categoryId\":3},"
                + "\"gameEventList\":[" + String.format(daily, 101) + "," + String.format(daily, 102) + "]}]}}");
        backend.answerPath(BANNERS, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameMainActivity(caller);
        OfficailGameMainActivity activity = Robolectric.buildActivity(OfficailGameMainActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.await(backend, 4);

        Finger.tap(activity.findViewById(R.id.ll_expand_competition));
        Finger.tap(activity.findViewById(R.id.rl_point_game));
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ClubGameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getLongExtra("gameEventId", 0));
    }
}
