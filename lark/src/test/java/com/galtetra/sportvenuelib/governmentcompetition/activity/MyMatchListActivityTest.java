package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/** 我的赛事 through its route myMatchList. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Backend.RoutedApp.class)
public class MyMatchListActivityTest {

    private static final String LIST = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/clubGameEvent/myMatchList");
    private LarkBackend backend;
    private ActivityController<MyMatchListActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        Backend.initStore();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        backend.close();
    }

    private MyMatchListActivity open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Routers.open(caller, "bigfan://myMatchList"));
        controller = Robolectric.buildActivity(MyMatchListActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Wait.until(() -> Backend.refreshed(backend, 1, controller.get().findViewById(R.id.sptr_frame_match_main)), Backend.FRAME);
        return controller.get();
    }

    @Test
    public void listsMyGamesWithTheirState() throws Exception {
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":7,\"name\":\"周末羽毛球赛\","
                + "\"startTime\":2000,\"curTime\":1000,\"teamLimitNum\":16,\"currentTeamNum\":3,"
                + "\"gameType\":{\"id\":5},\"gameCategory\":{\"gameCategoryType\":3},\"payTypeModel\":{\"type\":1,\"payType\":3}}]}}");
        MyMatchListActivity activity = open();

        JSONObject body = new JSONObject(backend.lastRequest(LIST).body);
        assertEquals(0, body.getInt("pageNum"));
        assertEquals(10, body.getInt("pageSize"));
        RecyclerView games = (RecyclerView) activity.findViewById(R.id.id_stickynavlayout_viewpager);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        View row = games.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周末羽毛球赛", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("报名中 3/16人", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("免费", ((TextView) row.findViewById(R.id.price)).getText().toString());

        // A club game (type 5) opens its own detail screen.
        row.findViewById(R.id.content_group).performClick();
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ClubGameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7, detail.getLongExtra("gameEventId", 0));
    }

    /** A priced game that comes without game type and category is listed per person; a tap on it opens nothing. */
    @Test
    public void aGameWithoutTypeIsListedAndOpensNothing() throws Exception {
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"id\":8,\"name\":\"友谊赛\","
                + "\"startTime\":2000,\"curTime\":1000,\"teamLimitNum\":16,\"currentTeamNum\":3,\"price\":20,\"payTypeModel\":{\"type\":0}}]}}");
        MyMatchListActivity activity = open();

        RecyclerView games = (RecyclerView) activity.findViewById(R.id.id_stickynavlayout_viewpager);
        games.measure(0, 0);
        games.layout(0, 0, 1080, 1920);
        View row = games.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("报名中 3/16人", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("¥20/人", ((TextView) row.findViewById(R.id.price)).getText().toString());
        row.findViewById(R.id.content_group).performClick();
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void noGamesShowsTheEmptyHint() throws Exception {
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        MyMatchListActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view_content).getVisibility());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.id_stickynavlayout_viewpager)).getAdapter().getItemCount());
    }
}
