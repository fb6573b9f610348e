package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galtetra.commonlib.view.popButton.PopupButton;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.ClubInfo;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 比赛 (club games) through its route clubMatchMainPage: the search filters from the config, the games found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class ClubGameMainActivityTest {

    private static final String CONFIG = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventSearchConfig");
    private static final String SIGN_CLUB = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameSignUp/getSignClub");
    private static final String SIGN = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameSignUp/userSign");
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
                + "{\"id\":7,\"name\":\"周末羽毛球赛\",\"gameEventHost\":{\"clubId\":12},\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":16,\"currentTeamNum\":3,"
                + "\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}},"
                + "{\"id\":8,\"name\":\"满员赛\",\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":4,\"currentTeamNum\":4,"
                + "\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://clubMatchMainPage"));
        controller = Robolectric.buildActivity(ClubGameMainActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        refreshed(2);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.close();
    }

    private void refreshed(int count) throws Exception {
        Wait.until(() -> Backend.refreshed(backend, count, controller.get().findViewById(R.id.store_house_ptr_frame)), Backend.FRAME);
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
        assertEquals("队数 3/16", text(row(0), R.id.tv_club_game_people));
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
        refreshed(3);

        JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
        assertEquals(3, body.getInt("categoryId"));
        assertEquals(1, body.getInt("gameLevelType"));
        assertEquals("羽毛球", ((PopupButton) controller.get().findViewById(R.id.btn_sport)).getText().toString());
        assertEquals("初级", ((PopupButton) controller.get().findViewById(R.id.btn_sort)).getText().toString());
    }

    /** A sport that the config gives no levels is searched at every level. */
    @Test
    public void aSportWithoutLevelsIsSearchedAtEveryLevel() throws Exception {
        backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"cityInfosList\":[],"
                + "\"categoryMap\":{\"全部\":0,\"网球\":5},\"categoryLevel\":{},\"gameSystemTypeMap\":{\"全部\":0}}}");
        controller.pause().stop().destroy();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://clubMatchMainPage"));
        controller = Robolectric.buildActivity(ClubGameMainActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        refreshed(4);
        controller.get().findViewById(R.id.btn_sport).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.parent_lv)).performItemClick(null, 1, 1);
        refreshed(5);

        JSONObject body = new JSONObject(backend.lastRequest(SEARCH).body);
        assertEquals(5, body.getInt("categoryId"));
        assertEquals(-1, body.getInt("gameLevelType"));
        assertEquals("等级", ((PopupButton) controller.get().findViewById(R.id.btn_sort)).getText().toString());
    }

    /** A site game that comes without its category is still listed, counted and priced per team. */
    @Test
    public void aGameWithoutCategoryIsCountedInTeams() throws Exception {
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":9,\"name\":\"友谊赛\","
                + "\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":8,\"currentTeamNum\":2,\"price\":20,\"payTypeModel\":{\"type\":0}}]}}");
        controller.get().findViewById(R.id.btn_sport).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.parent_lv)).performItemClick(null, 0, 0);
        refreshed(3);

        assertEquals("友谊赛", text(row(0), R.id.tv_club_game_name));
        assertEquals("队数 2/8", text(row(0), R.id.tv_club_game_people));
        assertEquals("¥20/队", text(row(0), R.id.tv_club_game_price));
    }

    private static String games(int from, int count) {
        StringBuilder items = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            items.append(i == from ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"赛").append(i)
                    .append("\",\"teamLimitNum\":8,\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":0}}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}";
    }

    /** Re-searching all sports gives a full page; its loading row, once shown, asks for page 1 and appends it. */
    @Test
    public void aFullPageLoadsTheNextBelowIt() throws Exception {
        backend.answerPath(SEARCH, games(0, 10));
        controller.get().findViewById(R.id.btn_sport).performClick();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.parent_lv)).performItemClick(null, 0, 0);
        refreshed(3);
        backend.answerPath(SEARCH, games(10, 3));
        row(10);
        Wait.until(() -> ((RecyclerView) controller.get().findViewById(R.id.id_stickynavlayout_viewpager)).getAdapter().getItemCount() >= 13, Backend.FRAME);

        assertEquals(1, new JSONObject(backend.lastRequest(SEARCH).body).getInt("pageNo"));
        assertEquals("赛9", text(row(9), R.id.tv_club_game_name));
        assertEquals("赛12", text(row(12), R.id.tv_club_game_name));
    }

    /** A signed-in user's 报名 on a small-ball game of the site: the club check, then the sign-up under the host's club. */
    @Test
    public void signingUpGoesThroughTheClubCheckUnderTheHostsClub() throws Exception {
        DBManager.getInstance().setUserId(5);
        backend.answerPath(SIGN_CLUB, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        backend.answerPath(SIGN, "{\"ret\":true,\"errcode\":200,\"data\":{}}");
        row(0).findViewById(R.id.btn_in_the_competition).performClick();
        Wait.until(() -> Shadows.shadowOf(controller.get()).peekNextStartedActivity() != null, Backend.FRAME);

        assertEquals(7, new JSONObject(backend.lastRequest(SIGN_CLUB).body).getLong("gameId"));
        JSONObject sign = new JSONObject(backend.lastRequest(SIGN).body);
        assertEquals(7, sign.getLong("gameId"));
        assertEquals(12, sign.getLong("clubId"));
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(OfficialGameSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, ((ClubInfo) next.getSerializableExtra("clubInfo")).getClubId());
    }
}
