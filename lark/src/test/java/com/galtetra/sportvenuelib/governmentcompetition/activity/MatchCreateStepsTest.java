package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.GameGradeLevel;
import com.galtetra.httplib.models.obj.sportvenue.RespGameCategory;
import com.galtetra.httplib.models.obj.sportvenue.RespGameEvent;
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
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 创建积分赛 steps 2 and 3 with the event the step before puts, and 创建成功 with the created game. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchCreateStepsTest {

    private static final String SYSTEMS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameCategoryAndSystem");
    private static final String CREATE = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/createIntegrateGame");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static RespGameEvent event() {
        RespGameEvent event = new RespGameEvent();
        event.setClubId(3);
        event.setCategoryId(2);
        event.setStartTime(1900000000000L);
        return event;
    }

    @Test
    public void stepTwoAsksForTheClubsGameSystems() throws Exception {
        backend.answerPath(SYSTEMS, "{\"ret\":true,\"errcode\":200,\"data\":{\"systemList\":[{\"name\":\"循环赛\",\"gameSystemType\":5}],"
                + "\"gradeLevelList\":[{\"desc\":\"业余\"}],\"categoryList\":[{\"name\":\"单打\"}]}}");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateSecondActivity.class).putExtra("event", event());
        ActivityController<MatchCreateSecondActivity> controller = Robolectric.buildActivity(MatchCreateSecondActivity.class, intent).setup();
        Backend.await(backend, 1);

        JSONObject body = new JSONObject(backend.lastRequest(SYSTEMS).body);
        assertEquals(3, body.getInt("clubId"));
        assertEquals(2, body.getInt("categoryId"));
        assertEquals("不公开", ((TextView) controller.get().findViewById(R.id.tv_scope)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** A fee that is no number is asked for again, and nothing is sent. */
    @Test
    public void stepThreeAsksAgainForAFeeThatIsNoNumber() throws Exception {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateThirdActivity.class).putExtra("event", event());
        ActivityController<MatchCreateThirdActivity> third = Robolectric.buildActivity(MatchCreateThirdActivity.class, intent).setup();
        ((EditText) third.get().findViewById(R.id.ed_fee)).setText(".");
        ((EditText) third.get().findViewById(R.id.ed_mobile)).setText("13800000000");
        third.get().findViewById(R.id.tv_submit).performClick();

        assertEquals("请输入报名费用", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.getRequests().size());
        third.pause().stop().destroy();
    }

    @Test
    public void stepThreeCreatesTheGameAndShowsItCreated() throws Exception {
        backend.answerPath(CREATE, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":99,\"name\":\"春季积分赛\"}}");
        RespGameEvent event = event();
        GameGradeLevel level = new GameGradeLevel();
        level.setGradeLevelType(2);
        event.setGameGradeLevel(level);
        RespGameCategory category = new RespGameCategory();
        category.setGameCategoryType(6);
        event.setGameCategory(category);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateThirdActivity.class).putExtra("event", event);
        ActivityController<MatchCreateThirdActivity> third = Robolectric.buildActivity(MatchCreateThirdActivity.class, intent).setup();
        ((EditText) third.get().findViewById(R.id.ed_fee)).setText("20");
        ((EditText) third.get().findViewById(R.id.ed_mobile)).setText("13800000000");
        third.get().findViewById(R.id.tv_submit).performClick();
        Backend.await(backend, 1);

        JSONObject body = new JSONObject(backend.lastRequest(CREATE).body);
        assertEquals(20.0, body.getDouble("price"), 1e-9);
        assertEquals("13800000000", body.getJSONObject("payType").getString("constractMobile"));
        assertEquals(6, body.getInt("gameCategoryType"));
        Intent created = Shadows.shadowOf(third.get()).getNextStartedActivity();
        assertEquals(MatchCreatedActivity.class.getName(), created.getComponent().getClassName());
        third.pause().stop().destroy();

        ActivityController<MatchCreatedActivity> done = Robolectric.buildActivity(MatchCreatedActivity.class, created).setup();
        assertEquals("完成", ((TextView) done.get().findViewById(R.id.tv_action)).getText().toString());
        done.pause().stop().destroy();
    }
}
