package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

import local.larkserver.LarkBackend;

import java.util.ArrayList;
import java.util.List;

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

/** 我的比赛 as OfficialGameEntry opens it: the 赛程 tab (ScheduleFragment) and the 记录 tab (RecordFragment). */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyCompetitionActivityTest {

    private static final String SCHEDULE = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/userCenter/queryUserGameSchedule");
    private static final String RECORD = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/userCenter/queryUserGameRecord");
    private LarkBackend backend;
    private ActivityController<MyCompetitionActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
    }

    @Test
    public void anEmptyScheduleShowsNoDataAndTheRecordsAreListed() throws Exception {
        backend.answerPath(SCHEDULE, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        backend.answerPath(RECORD, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"type\":1,\"gameSchedule\":{\"id\":5}}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterMyCompetitionActivity(caller);
        controller = Robolectric.buildActivity(MyCompetitionActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        MyCompetitionActivity activity = controller.get();
        Backend.await(backend, 2);

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.competitiontabs);
        assertEquals("赛程", tabs.getTabAt(0).getText().toString());
        assertEquals("记录", tabs.getTabAt(1).getText().toString());
        assertEquals(0, new JSONObject(backend.lastRequest(SCHEDULE).body).getInt("pageNo"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.schedule_frag_no_data).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.record_listView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.record_frag_no_data).getVisibility());
    }

    /** A further page of the schedule that the server refuses is asked for again by the next load, so none of its rows is skipped. */
    @Test
    public void aRefusedSchedulePageIsAskedForAgain() throws Exception {
        StringBuilder items = new StringBuilder();
        for (int id = 1; id <= 20; id++) {
            items.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append('}');
        }
        backend.answerPath(SCHEDULE, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
        backend.answerPath(RECORD, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterMyCompetitionActivity(caller);
        controller = Robolectric.buildActivity(MyCompetitionActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 2);
        ListView list = (ListView) controller.get().findViewById(R.id.schedule_listView);

        backend.answerPath(SCHEDULE, "{\"ret\":false,\"errcode\":500,\"errMsg\":\"服务繁忙\"}");
        Finger.drag(list, -3 * list.getHeight());
        assertTrue(Wait.until(() -> schedulePages().size() == 2));
        // The refusal puts the footer back from "正在加载..." to "查看更多".
        assertTrue(Wait.until(() -> {
            ArrayList<View> footer = new ArrayList<>();
            list.findViewsWithText(footer, "查看更多", View.FIND_VIEWS_WITH_TEXT);
            return !footer.isEmpty();
        }));
        backend.answerPath(SCHEDULE, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
        Finger.tap(list, "查看更多");
        assertTrue(Wait.until(() -> schedulePages().size() == 3));
        assertEquals(1, schedulePages().get(1).getInt("pageNo"));
        assertEquals(1, schedulePages().get(2).getInt("pageNo"));
    }

    /** The bodies of the schedule requests, oldest first. */
    private List<JSONObject> schedulePages() throws Exception {
        List<JSONObject> bodies = new ArrayList<>();
        for (LarkBackend.Request request : backend.getRequests()) {
            if (SCHEDULE.equals(request.path)) {
                bodies.add(new JSONObject(request.body));
            }
        }
        return bodies;
    }
}
