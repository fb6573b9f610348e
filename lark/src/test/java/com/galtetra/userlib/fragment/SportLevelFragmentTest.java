package com.galtetra.userlib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.sportvenue.RespGetUserGradeIntegral;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;
import com.galtetra.userlib.activity.SportsLevelActivity;
import com.galtetra.userlib.view.SportLevelDialog;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** A sport's grade tab: rescoring asks for the grade table and offers the levels the user may pick. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class, qualifiers = "w411dp-h891dp")
public class SportLevelFragmentTest {

    private static final String EXPLAIN = "/api/stadium/gradeIntegral/getGradeIntegralExplain";
    private static final String EVAL = "/api/stadium/gradeIntegral/evalOwnFLScore";

    /** The tabs read as the sports; in 网球's, the wheel turned one row on picks 4.5 and 确定 sends its score. */
    @Test
    public void rescoreSendsTheLevelTheWheelIsTurnedTo() throws Exception {
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        // The dialog takes its size from the screen's, which MainActivity keeps at the start.
        DBManager.getInstance().setScreenWidth(KeelApplication.getApplicationConext().getResources().getDisplayMetrics().widthPixels);
        DBManager.getInstance().setScreenHeight(KeelApplication.getApplicationConext().getResources().getDisplayMetrics().heightPixels);
        RespGetUserGradeIntegral grade = new Gson().fromJson("{\"firstEval\":false,\"userGradeIntegralList\":["
                + "{\"categoryId\":2,\"integral\":1350,\"level\":3.0,\"lable\":\"进阶\",\"isSetted\":true,\"isEval\":1,"
                + "\"minLevel\":2,\"maxLevel\":4},"
                + "{\"categoryId\":4,\"integral\":1200,\"level\":4.0,\"lable\":\"中级\",\"isSetted\":true,\"isEval\":1,"
                + "\"minLevel\":4.0,\"maxLevel\":5.0}]}", RespGetUserGradeIntegral.class);
        Intent intent = new Intent(KeelApplication.getApplicationConext(), SportsLevelActivity.class)
                .putExtra("respGetUserGradeIntegral", grade).putExtra("isFirstSet", false);
        ActivityController<SportsLevelActivity> controller = Robolectric.buildActivity(SportsLevelActivity.class, intent).setup().visible();
        View window = controller.get().getWindow().getDecorView();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(EXPLAIN, "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"level\":3.5,\"lable\":\"初级\",\"limitValue\":1000},{\"level\":4.0,\"lable\":\"中级\",\"limitValue\":1200},"
                    + "{\"level\":4.5,\"lable\":\"进阶\",\"limitValue\":1300},{\"level\":5.5,\"lable\":\"专业\",\"limitValue\":2000}]}");
            backend.answerPath(EVAL, "{\"ret\":true,\"errcode\":200}");
            // Each tab reads as its sport.
            Finger.tap(window, "羽毛球");
            Finger.tap(window, "网球");
            // The pager slides to the tab's page on the frames that draw it.
            ViewPager pager = (ViewPager) controller.get().findViewById(R.id.vp_sports_level);
            Wait.until(() -> {
                pager.computeScroll();
                return pager.getScrollX() == pager.getWidth();
            }, Duration.ofMillis(16));
            SportLevelFragment tab = (SportLevelFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
            Finger.tap(tab.getView().findViewById(R.id.tv_rescore_sport_level));
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof SportLevelDialog);
            assertTrue(backend.lastRequest(EXPLAIN).body.contains("\"categoryId\":4"));
            SportLevelDialog dialog = (SportLevelDialog) ShadowDialog.getLatestDialog();
            // Levels 3.5 and 5.5 lie outside the user's range 4.0..5.0.
            List<?> levels = ReflectionHelpers.getField(dialog, "respGetGradeIntegralExplainsReal");
            assertEquals(2, levels.size());
            View wheel = dialog.findViewById(R.id.wheelview_dialog_sport_level);
            // One row of the wheel is 36dp: the finger pushes the wheel up by one.
            Finger.drag(wheel, -36 * wheel.getResources().getDisplayMetrics().density);
            assertEquals("4.5级  (进阶)", ((TextView) dialog.findViewById(R.id.tv_level_lable_dialog_sport_level)).getText().toString());

            Finger.tap(dialog.getWindow().getDecorView(), "确定");
            Wait.until(() -> backend.lastRequest(EVAL) != null);
            JSONObject sent = new JSONObject(backend.lastRequest(EVAL).body);
            assertEquals(4, sent.getInt("categoryId"));
            assertEquals(1300, Double.parseDouble(sent.getString("score")), 0);
        }
        controller.pause().stop().destroy();
    }
}
