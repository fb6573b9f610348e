package com.galtetra.userlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;
import com.galtetra.userlib.activity.SportsLevelActivity;
import com.galtetra.userlib.view.SportLevelDialog;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** A sport's grade tab: rescoring asks for the grade table and offers the levels the user may pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SportLevelFragmentTest {

    @Test
    public void rescoreOffersTheLevelsInRange() throws Exception {
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        RespGetUserGradeIntegral grade = new Gson().fromJson("{\"firstEval\":false,\"userGradeIntegralList\":["
                + "{\"categoryId\":2,\"integral\":1350,\"level\":3.0,\"lable\":\"进阶\",\"isSetted\":true,\"isEval\":1,"
                + "\"minLevel\":2,\"maxLevel\":4}]}", RespGetUserGradeIntegral.class);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), SportsLevelActivity.class)
                .putExtra("respGetUserGradeIntegral", grade).putExtra("isFirstSet", false);
        ActivityController<SportsLevelActivity> controller = Robolectric.buildActivity(SportsLevelActivity.class, intent).setup();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/stadium/gradeIntegral/getGradeIntegralExplain", "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"level\":1,\"lable\":\"入门\",\"limitValue\":800},{\"level\":2,\"lable\":\"初级\",\"limitValue\":1000},"
                    + "{\"level\":3,\"lable\":\"进阶\",\"limitValue\":1300},{\"level\":5,\"lable\":\"专业\",\"limitValue\":2000}]}");
            // The first sport's tab, the one on screen.
            SportLevelFragment tab = (SportLevelFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            tab.getView().findViewById(R.id.tv_rescore_sport_level).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof SportLevelDialog);
            assertTrue(backend.lastRequest("/api/stadium/gradeIntegral/getGradeIntegralExplain").body.contains("\"categoryId\":2"));
        }
        SportLevelDialog dialog = (SportLevelDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Levels 1 and 5 lie outside the user's range 2..4.
        List<?> levels = ReflectionHelpers.getField(dialog, "respGetGradeIntegralExplainsReal");
        assertEquals(2, levels.size());
        controller.pause().stop().destroy();
    }
}
