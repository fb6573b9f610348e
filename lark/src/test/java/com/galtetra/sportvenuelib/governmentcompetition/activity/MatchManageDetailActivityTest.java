package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
import com.galtetra.httplib.models.obj.sportvenue.RespGameSystem;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 赛事管理 of one game, opened with the game and club its extras name (no screen of the program starts it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchManageDetailActivityTest {

    private static final String ROUNDS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameRoundAndGameTeam");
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
    public void asksForTheGamesRoundsAndTeams() throws Exception {
        backend.answerPath(ROUNDS, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"赛事不存在\"}");
        RespGameEvent game = new RespGameEvent();
        game.setId(99);
        RespGameSystem system = new RespGameSystem();
        system.setGameSystemType(5);
        game.setGameSystem(system);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchManageDetailActivity.class)
                .putExtra("gameEvent", game).putExtra("clubId", 12);
        ActivityController<MatchManageDetailActivity> controller = Robolectric.buildActivity(MatchManageDetailActivity.class, intent).setup();
        Backend.await(backend, 1);

        assertEquals(99, new JSONObject(backend.lastRequest(ROUNDS).body).getInt("gameEventId"));
        assertEquals("赛事不存在", ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
