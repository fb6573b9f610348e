package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An individual match as OfficialGameEntry.enterMatchDetailsActivity opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchDetailsActivityTest {

    private static final String DETAIL = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/liveGameEventDetailV2");
    private static final String NEXT = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/openNextGameRoundV2");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private MatchDetailsActivity open() throws Exception {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchDetailsActivity.class);
        intent.putExtra("gameEventId", 88L);
        MatchDetailsActivity activity = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
        Backend.await(backend, 1);
        return activity;
    }

    @Test
    public void showsTheCurrentRoundAndAManagerOpensTheNextOne() throws Exception {
        backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":88,\"name\":\"周末单打\","
                + "\"gameCategory\":{\"name\":\"羽毛球\"},\"gameSystem\":{\"name\":\"淘汰赛\"},\"currentNum\":1,\"roundNum\":3,"
                + "\"userRole\":1,\"currentGameRoundId\":7,\"respGameRoundV2s\":[{\"id\":6,\"gameScheduleV2s\":[{\"id\":60}]},"
                + "{\"id\":7,\"roundType\":1,\"gameScheduleV2s\":[{\"id\":70,\"homeGameTeam\":{\"userList\":[{\"uid\":1,\"nick\":\"A\"}]},"
                + "\"awayGameTeam\":{\"userList\":[{\"uid\":2,\"nick\":\"B\"}]}},{\"id\":71}]}]}}");
        backend.answerPath(NEXT, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        MatchDetailsActivity activity = open();

        assertEquals(88, new JSONObject(backend.lastRequest(DETAIL).body).getLong("gameEventId"));
        assertEquals("周末单打", ((TextView) activity.findViewById(R.id.tv_match_details_name)).getText().toString());
        assertEquals("羽毛球 淘汰赛 第1/3轮", ((TextView) activity.findViewById(R.id.tv_match_details_info)).getText().toString());
        assertEquals(2, ((ListView) activity.findViewById(R.id.lv_match_details_arrange)).getAdapter().getCount());

        View next = activity.findViewById(R.id.btn_match_details_next_round);
        assertEquals(View.VISIBLE, next.getVisibility());
        next.performClick();
        Backend.await(backend, 2);
        JSONObject body = new JSONObject(backend.lastRequest(NEXT).body);
        assertEquals(88, body.getLong("gameEventId"));
        assertEquals(7, body.getInt("gameRoundId"));
    }

    @Test
    public void aRefusedDetailShowsTheServersMessageAndNoManagerButtons() throws Exception {
        backend.answerPath(DETAIL, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"比赛不存在\"}");
        MatchDetailsActivity activity = open();
        assertEquals("比赛不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_match_details_finish).getVisibility());
        assertNull(((ListView) activity.findViewById(R.id.lv_match_details_arrange)).getAdapter());
    }
}
