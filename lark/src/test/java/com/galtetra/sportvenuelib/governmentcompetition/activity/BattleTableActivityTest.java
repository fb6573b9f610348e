package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespGameScheduleV2;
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

/** 对阵表 through its route matchAllRounds: every round's games, the current round's opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class BattleTableActivityTest {

    private static final String SCHEDULE = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/liveGameScheduleV2");
    private LarkBackend backend;
    private ActivityController<BattleTableActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp does at the start: the request's header reads the sign-in cookie from it.
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void listsEachRoundsGamesAndOpensTheCurrentRound() throws Exception {
        backend.answerPath(SCHEDULE, "{\"ret\":true,\"errcode\":200,\"data\":[{\"roundType\":1,\"gameScheduleV2s\":[{\"id\":60,"
                + "\"homeGameTeam\":{\"userList\":[{\"uid\":1,\"nick\":\"A\"}]},\"awayGameTeam\":{\"userList\":[{\"uid\":2,\"nick\":\"B\"}]}}]},"
                + "{\"roundType\":2,\"gameScheduleV2s\":[{\"id\":70},{\"id\":71}]},{\"roundType\":3}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://matchAllRounds?gameEventId=88&currentRoundNum=2"));
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        controller = Robolectric.buildActivity(BattleTableActivity.class, started).setup();
        Backend.await(backend, 1);

        assertEquals(88, new JSONObject(backend.lastRequest(SCHEDULE).body).getLong("gameEventId"));
        ListView list = (ListView) controller.get().findViewById(R.id.battle_table_list);
        assertEquals(4, list.getAdapter().getCount());
        RespGameScheduleV2 current = (RespGameScheduleV2) list.getAdapter().getItem(1);
        assertEquals("2", current.getRoundType());
        assertEquals(1, current.isShowBody());
        assertEquals(0, ((RespGameScheduleV2) list.getAdapter().getItem(0)).isShowBody());
    }
}
