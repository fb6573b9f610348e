package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 排行榜 of a club game, as the page's bigfan://innerMatchRankList (NRouter) opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class RankingListActivityTest {

    private static final String RANKS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/clubGameEventRankList");
    private LarkBackend backend;
    private ActivityController<RankingListActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void listsTheTeamsOfTheGame() throws Exception {
        backend.answerPath(RANKS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":1,\"winSchedules\":3,\"userList\":[{\"uid\":1,\"nick\":\"阿明\"}]},"
                + "{\"id\":2,\"winSchedules\":1,\"userList\":[{\"uid\":2,\"nick\":\"小红\"}]}]}");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), RankingListActivity.class).putExtra("gameEventId", 42L);
        controller = Robolectric.buildActivity(RankingListActivity.class, intent).setup();
        Backend.await(backend, 1);

        assertEquals(42, new JSONObject(backend.lastRequest(RANKS).body).getLong("gameEventId"));
        assertEquals(2, ((ListView) controller.get().findViewById(R.id.ranking_list_lv_rank)).getAdapter().getCount());
    }
}
