package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.api.EAPIConstants;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 比赛 (club games) through its route clubMatchMainPage: the search filters from the config, the games found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class ClubGameMainActivityTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearchConfig");
    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearch");
    private LarkBackend backend;
    private ActivityController<ClubGameMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
        backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"cityInfosList\":[],"
                + "\"categoryMap\":{\"全部\":0,\"羽毛球\":3},\"categoryLevel\":{\"3\":{\"高级\":3,\"初级\":1}},"
                + "\"gameSystemTypeMap\":{\"淘汰赛\":1,\"全部\":0}}}");
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                + "{\"id\":7,\"name\":\"周末羽毛球赛\",\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":16,\"currentTeamNum\":3,"
                + "\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}},"
                + "{\"id\":8,\"name\":\"满员赛\",\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":4,\"currentTeamNum\":4,"
                + "\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://clubMatchMainPage"));
        controller = Robolectric.buildActivity(ClubGameMainActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.awaitFrames(backend, 2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.close();
    }

    private View row(int position) {
        RecyclerView games = (RecyclerView) controller.get().findViewById(R.id.id_stickynavlayout_viewpager);
        games.scrollToPosition(position);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        return games.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheGamesFoundWithTheirSignUpState() throws Exception {
        JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
        assertEquals(0, body.getInt("pageNo"));
        assertEquals(-1, body.getInt("gameLevelType"));
        assertEquals("周末羽毛球赛", text(row(0), R.id.tv_club_game_name));
        assertEquals("人数 3/16", text(row(0), R.id.tv_club_game_people));
        assertEquals("报名", text(row(0), R.id.btn_in_the_competition));
        assertEquals("已满", text(row(1), R.id.btn_in_the_competition));
    }

    @Test
    public void aSportPickedSearchesItWithItsLowestLevel() throws Exception {
        controller.get().findViewById(R.id.btn_sport).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView sports = (ListView) popup.getContentView().findViewById(R.id.parent_lv);
        assertEquals(2, sports.getAdapter().getCount());
        sports.performItemClick(null, 1, 1);
        Backend.awaitFrames(backend, 3);

        JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
        assertEquals(3, body.getInt("categoryId"));
        assertEquals(1, body.getInt("gameLevelType"));
        assertEquals("羽毛球", ((PopupButton) controller.get().findViewById(R.id.btn_sport)).getText().toString());
        assertEquals("初级", ((PopupButton) controller.get().findViewById(R.id.btn_sort)).getText().toString());
    }
}
