package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubTaskCenterActivityTest {
    private static final String PATH = "/api/club/homepage/taskCenter";

    /** A claimed task shows when it was claimed; claiming another shows the eggs won and loads the tasks again. */
    @Test
    public void claimsAnEggAndLoadsTheTasksAgain() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"taskId\":1,\"taskName\":\"每周活动\",\"alreadyget\":true,\"getAwardTime\":1700000000000},"
                    + "{\"taskId\":2,\"taskName\":\"每周报名\",\"canbeget\":true,\"weekDate\":1699800000000}]}}");
            backend.answerPath("/api/club/homepage/giveOutEggs", "{\"ret\":true,\"errcode\":200,\"data\":{\"eggForClub\":3,\"eggForMem\":12}}");
            // As ClubIndexMissionAdapter opens it from the club's egg tasks.
            ActivityController<ClubTaskCenterActivity> controller = Robolectric.buildActivity(ClubTaskCenterActivity.class,
                    new Intent().putExtra("clubId", 7)).setup();
            final ListView list = (ListView) controller.get().findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() == 2);
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":7"));
            View claimed = list.getAdapter().getView(0, null, list);
            assertEquals(View.GONE, claimed.findViewById(R.id.tv_get_egg).getVisibility());
            assertEquals(new SimpleDateFormat("领取时间: yyyy.MM.dd").format(new Date(1700000000000L)),
                    ((TextView) claimed.findViewById(R.id.tv_time)).getText().toString());
            list.getAdapter().getView(1, null, list).findViewById(R.id.tv_get_egg).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() != null
                    && backend.getRequests().stream().filter(r -> PATH.equals(r.path)).count() == 2);
            assertTrue(backend.lastRequest("/api/club/homepage/giveOutEggs").body.contains("\"weekDate\":1699800000000"));
            assertEquals("本次获得3鸟蛋", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_egg_num)).getText().toString());
            assertEquals(2, backend.getRequests().stream().filter(r -> PATH.equals(r.path)).count());
            ShadowDialog.getLatestDialog().dismiss();
            controller.pause().stop().destroy();
        }
    }
}
