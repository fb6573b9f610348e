package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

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
import org.robolectric.shadows.ShadowDialog;

/** 俱乐部赛详情 as OfficialGameEntry opens it: its four tabs for the game, players among them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubGameDetailActivityTest {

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
    public void theGameOpensOnItsIntroductionPlayersScheduleAndDataTabs() throws Exception {
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameDetailActivity(caller, 42);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        ClubGameDetailActivity activity = Robolectric.buildActivity(ClubGameDetailActivity.class, started).setup().get();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("介绍", tabs.getTabAt(0).getText().toString());
        assertEquals("选手", tabs.getTabAt(1).getText().toString());
        // The first tab (ClubGameIntroduceFragment) asks for the game's details.
        Backend.await(backend, 1);
        String detail = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventDetail");
        assertEquals(42, new JSONObject(backend.lastRequest(detail).body).getLong("gameEventId"));
    }

    /** A game still open for sign-up shows its 报名参加 bar; a tap by someone not signed in asks them to sign in first. */
    @Test
    public void anOpenGameOffersItsSignUpBar() throws Exception {
        Backend.initStore();
        String detail = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventDetail");
        backend.answerPath(detail, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":42,\"name\":\"西湖杯\",\"categoryId\":3,"
                + "\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":16,\"currentTeamNum\":3,\"gameEventHost\":{\"hostName\":\"飞羽\"},"
                + "\"gameCategory\":{\"gameCategoryType\":3,\"name\":\"单打\"},\"payTypeModel\":{\"type\":0}}}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameDetailActivity(caller, 42);
        ClubGameDetailActivity activity = Robolectric.buildActivity(ClubGameDetailActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.await(backend, 1);

        View bar = activity.findViewById(R.id.ll_reg_enroll);
        assertEquals("报名参加", ((TextView) activity.findViewById(R.id.tv_reg_enroll)).getText().toString());
        assertTrue(bar.isShown());
        assertTrue(bar.getHeight() > 0);
        bar.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A game that no club hosts still shows its introduction, with no club name. */
    @Test
    public void aGameWithoutAHostShowsItsIntroduction() throws Exception {
        String detail = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameEventDetail");
        backend.answerPath(detail, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":42,\"name\":\"西湖杯\",\"categoryId\":3,"
                + "\"curTime\":1000,\"signEndTime\":5000,\"teamLimitNum\":16,\"currentTeamNum\":3,"
                + "\"gameCategory\":{\"gameCategoryType\":3,\"name\":\"单打\"},\"payTypeModel\":{\"type\":0}}}");
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        OfficialGameEntry.enterOfficalGameDetailActivity(caller, 42);
        ClubGameDetailActivity activity = Robolectric.buildActivity(ClubGameDetailActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        Backend.await(backend, 1);

        assertEquals("西湖杯", ((TextView) activity.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_club_name)).getText().toString());
        assertEquals("报名参加", ((TextView) activity.findViewById(R.id.tv_reg_enroll)).getText().toString());
    }
}
