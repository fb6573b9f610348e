package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.github.mzule.activityrouter.router.Routers;

import local.larkserver.LarkBackend;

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

/** 赛事 of one sport through its route filteredMatchList/:sportType: the first page of club games. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MatchListActivityTest {

    private static final String LIST = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/queryClubGameEventList");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void listsTheSportsGames() throws Exception {
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":7,\"name\":\"周末羽毛球赛\","
                + "\"startTime\":2000,\"curTime\":1000,\"teamLimitNum\":16,\"currentTeamNum\":3,\"price\":12.5,"
                + "\"gameType\":{\"id\":5,\"name\":\"俱乐部赛\"},\"gameCategory\":{\"gameCategoryType\":3,\"name\":\"羽毛球\"},"
                + "\"payTypeModel\":{\"type\":0}}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://filteredMatchList/3"));
        ActivityController<MatchListActivity> list = Robolectric.buildActivity(MatchListActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Wait.until(() -> Backend.refreshed(backend, 1, list.get().findViewById(R.id.sptr_frame_match_main)), Backend.FRAME);

        JSONObject body = new JSONObject(backend.lastRequest(LIST).body);
        assertEquals(3, body.getInt("categoryId"));
        assertEquals(0, body.getInt("pageNum"));
        RecyclerView games = (RecyclerView) list.get().findViewById(R.id.id_stickynavlayout_viewpager);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        TextView title = (TextView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("周末羽毛球赛", title.getText().toString());
        list.pause().stop().destroy();
    }

    /** A game the list gives with no pay type is listed too. */
    @Test
    public void listsAGameWithNoPayType() throws Exception {
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":8,\"name\":\"夏季公开赛\","
                + "\"startTime\":2000,\"curTime\":1000,\"teamLimitNum\":8,\"gameType\":{\"id\":5,\"name\":\"俱乐部赛\"}}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://filteredMatchList/3"));
        ActivityController<MatchListActivity> list = Robolectric.buildActivity(MatchListActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Wait.until(() -> Backend.refreshed(backend, 1, list.get().findViewById(R.id.sptr_frame_match_main)), Backend.FRAME);

        RecyclerView games = (RecyclerView) list.get().findViewById(R.id.id_stickynavlayout_viewpager);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        TextView title = (TextView) games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title);
        assertEquals("夏季公开赛", title.getText().toString());
        list.pause().stop().destroy();
    }
}
