package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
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

/** 参赛人员 through its route innerMatchSignedUser: the game's athletes; a plain member gets no edit button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MatchAthleteMemberActivityTest {

    private static final String MEMBERS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/queryRespGameMember");
    private LarkBackend backend;
    private ActivityController<MatchAthleteMemberActivity> controller;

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
    public void listsTheAthletes() throws Exception {
        backend.answerPath(MEMBERS, "{\"ret\":true,\"errcode\":200,\"data\":{\"isAdmin\":0,\"currentUserList\":[{\"uid\":1,\"nick\":\"阿明\"},"
                + "{\"uid\":2,\"nick\":\"小红\"},{\"uid\":3,\"nick\":\"老王\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://innerMatchSignedUser?gameEventId=66"));
        controller = Robolectric.buildActivity(MatchAthleteMemberActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        assertEquals(66, new JSONObject(backend.lastRequest(MEMBERS).body).getLong("gameEventId"));
        MatchAthleteMemberActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.match_athlete_lv_athlete);
        assertEquals(3, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(View.GONE, activity.findViewById(R.id.match_athlete_tv_edit_athlete).getVisibility());
    }

    /** An admin of a doubles game before its first round pairs the players: 编排搭档, tapped where drawn, opens the pairing screen with them. */
    @Test
    public void anAdminArrangesThePartners() throws Exception {
        backend.answerPath(MEMBERS, "{\"ret\":true,\"errcode\":200,\"data\":{\"isAdmin\":1,\"currentGameRoundId\":0,"
                + "\"gameCategory\":{\"gameCategoryType\":9},\"currentUserList\":[{\"uid\":1,\"nick\":\"阿明\"},{\"uid\":2,\"nick\":\"小红\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://innerMatchSignedUser?gameEventId=66"));
        controller = Robolectric.buildActivity(MatchAthleteMemberActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        MatchAthleteMemberActivity activity = controller.get();
        Finger.tap(activity.getWindow().getDecorView(), "编排搭档");
        assertEquals(ArrangeFriendsActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
