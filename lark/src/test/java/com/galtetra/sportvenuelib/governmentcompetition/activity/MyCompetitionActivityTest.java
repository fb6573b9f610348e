package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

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
}
