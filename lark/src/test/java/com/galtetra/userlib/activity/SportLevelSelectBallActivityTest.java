package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;
import com.galtetra.userlib.view.SportLevelDialog;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportLevelSelectBallActivityTest {

    private static final String EXPLAIN = "/api/stadium/gradeIntegral/getGradeIntegralExplain";
    private static final String EVAL = "/api/stadium/gradeIntegral/evalOwnFLScore";

    /** First evaluation: badminton, the lowest level's score goes to the server, then the grades screen opens. */
    @Test
    public void pickingABallAndALevelSendsTheScoreAndOpensTheGrades() throws Exception {
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        // The dialog takes its size from the screen's, which MainActivity keeps at the start.
        DBManager.getInstance().setScreenWidth(KeelApplication.getApplicationConext().getResources().getDisplayMetrics().widthPixels);
        DBManager.getInstance().setScreenHeight(KeelApplication.getApplicationConext().getResources().getDisplayMetrics().heightPixels);
        ActivityController<SportLevelSelectBallActivity> controller = Robolectric.buildActivity(SportLevelSelectBallActivity.class).setup();
        SportLevelSelectBallActivity activity = controller.get();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(EXPLAIN, "{\"ret\":true,\"errcode\":200,\"data\":[{\"level\":1,\"lable\":\"入门\",\"limitValue\":800},"
                    + "{\"level\":2,\"lable\":\"初级\",\"limitValue\":1000}]}");
            backend.answerPath(EVAL, "{\"ret\":true,\"errcode\":200}");
            backend.answerPath("/api/stadium/gradeIntegral/getUserGradeIntegral", "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"firstEval\":false,\"userGradeIntegralList\":[{\"categoryId\":2,\"integral\":800,\"isSetted\":true}]}}");
            activity.findViewById(R.id.select_ball_badminton).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof SportLevelDialog);
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            Wait.until(() -> activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(EVAL).body);
            assertEquals(2, sent.getInt("categoryId"));
            assertEquals("800", sent.getString("score"));
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SportsLevelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFirstSet", false));
        assertEquals(800, ((RespGetUserGradeIntegral) next.getSerializableExtra("respGetUserGradeIntegral"))
                .getUserGradeIntegralList().get(0).getIntegral());
        controller.pause().stop().destroy();
    }
}
