package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 选择俱乐部 lists the clubs the user manages; a club opens 赛事管理 (MatchManageActivity) with its games. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ChooseClubActivityTest {

    private static final String CLUBS = Backend.path(EAPIConstants.getUserUrl() + "/api/club/system/myManageClubList");
    private static final String GAMES = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameEventList");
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
    public void aManagedClubOpensItsGames() throws Exception {
        backend.answerPath(CLUBS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"clubId\":12,\"clubName\":\"飞羽俱乐部\",\"clubType\":2}]}");
        backend.answerPath(GAMES, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageObj\":{\"items\":[]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterChooseClubActivity(caller);
        ActivityController<ChooseClubActivity> choose = Robolectric.buildActivity(ChooseClubActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        ListView clubs = (ListView) choose.get().findViewById(R.id.xListView);
        clubs.performItemClick(null, 1, 0);
        Intent manage = Shadows.shadowOf(choose.get()).getNextStartedActivity();
        assertEquals(MatchManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(12, manage.getIntExtra("clubId", 0));
        assertEquals(2, manage.getIntExtra("categoryId", 0));
        choose.pause().stop().destroy();

        ActivityController<MatchManageActivity> games = Robolectric.buildActivity(MatchManageActivity.class, manage).setup();
        Backend.await(backend, 2);
        assertEquals(12, new JSONObject(backend.lastRequest(GAMES).body).getInt("clubId"));
        assertEquals(View.VISIBLE, games.get().findViewById(R.id.layout_no).getVisibility());
        games.pause().stop().destroy();
    }
}
