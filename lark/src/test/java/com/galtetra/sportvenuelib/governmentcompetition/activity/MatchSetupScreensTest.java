package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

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
import org.robolectric.annotation.Config;

/** The match organiser's screens: rules, and the ground picker of a schedule. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchSetupScreensTest {

    private static final String UNITS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/base/queryUsablePlaceUnits");
    private static final String UPDATE = Backend.path(EAPIConstants.getUserUrl()
            + "api/stadium/gameSchedule/updateGameScheduleTimeAndPlaceUnit");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(KeelApplication.getApplicationConext(), screen);
    }

    @Test
    public void ruleScreenShowsOnlyTheSectionOfItsGameType() {
        MatchRuleActivity circle = Robolectric.buildActivity(MatchRuleActivity.class,
                intent(MatchRuleActivity.class).putExtra("gameType", 2)).setup().get();
        assertEquals(View.VISIBLE, circle.findViewById(R.id.match_rule_ll_xunhuansai).getVisibility());
        assertEquals(View.GONE, circle.findViewById(R.id.match_rule_ll_taotaisai).getVisibility());

        MatchRuleActivity other = Robolectric.buildActivity(MatchRuleActivity.class, intent(MatchRuleActivity.class)).setup().get();
        assertEquals(View.VISIBLE, other.findViewById(R.id.match_rule_ll_shuangsaizhi).getVisibility());
    }

    @Test
    public void groundPickerShowsTheVenuesUnitsAndSubmitsThePresetUnit() throws Exception {
        backend.answerPath(UNITS, "{\"ret\":true,\"errcode\":200,\"data\":["
                + "{\"name\":\"奥体中心\",\"address\":\"北路1号\",\"placeUnitId\":11,\"unitName\":\"1号场\"},"
                + "{\"name\":\"奥体中心\",\"address\":\"北路1号\",\"placeUnitId\":12,\"unitName\":\"2号场\"}]}");
        backend.answerPath(UPDATE, "{\"ret\":true,\"errcode\":200}");
        // As MatchCompListActivity opens it for one schedule.
        Intent intent = intent(MatchApplyGroundActivity.class).putExtra("placeId", 5).putExtra("unitId", 12)
                .putExtra("isSingle", true).putExtra("clubId", 8).putExtra("gameScheduleId", 77);
        MatchApplyGroundActivity activity = Robolectric.buildActivity(MatchApplyGroundActivity.class, intent).setup().get();
        Backend.await(backend, 1);

        assertEquals(5, new JSONObject(backend.lastRequest(UNITS).body).getInt("placeId"));
        assertEquals("比赛场馆: 奥体中心", ((TextView) activity.findViewById(R.id.tv_venue)).getText().toString());
        assertEquals("北路1号", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
        assertEquals(2, ((GridView) activity.findViewById(R.id.gv_ground)).getAdapter().getCount());

        activity.findViewById(R.id.tv_action).performClick();
        Backend.await(backend, 2);
        JSONObject sent = new JSONObject(backend.lastRequest(UPDATE).body);
        assertEquals(12, sent.getInt("placeUnitId"));
        assertEquals(77, sent.getInt("gameScheduleId"));
        assertEquals(8, sent.getInt("clubId"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
