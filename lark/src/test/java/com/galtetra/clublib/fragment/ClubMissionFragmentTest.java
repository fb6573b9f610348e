package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.activity.ClubTaskCenterActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubMissionFragmentTest {
    private static final String PATH = "/api/club/homepage/getEggTasks";

    /** The week's egg task shows its reward button; the last row opens the club's task center. */
    @Test
    public void showsTheTaskAndOpensTheTaskCenter() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"clubId\":9,\"taskName\":\"本周任务\","
                    + "\"canbeget\":true,\"weekActivityFinishCount\":2,\"weekSignupFinishCount\":5,"
                    + "\"taskLevels\":[{\"activityTargetCount\":3,\"signupTargetCount\":10}]}]}");
            Bundle args = new Bundle();
            args.putInt("clubId", 9);
            args.putInt("clubType", 1);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ClubMissionFragment.newInstance(args)).commitNow();
            ListView list = (ListView) host.findViewById(R.id.id_stickynavlayout_innerscrollview);
            Wait.until(() -> list.getAdapter().getCount() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubType\":1"));
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("本周任务", ((TextView) row.findViewById(R.id.tv_mission_week)).getText().toString());
            assertEquals("领取奖励", ((TextView) row.findViewById(R.id.tv_get_egg)).getText().toString());
            row.findViewById(R.id.lay_all).performClick();
            Intent center = shadowOf(host).getNextStartedActivity();
            assertEquals(ClubTaskCenterActivity.class.getName(), center.getComponent().getClassName());
            assertEquals(9, center.getIntExtra("clubId", 0));
        }
    }

    /** Each level's bar shows the part of that level done: levels at 2, 5 and 10 activities with 7 done fill the first two and 2 of the third's 5. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void fillsEachLevelByItsOwnPart() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"clubId\":9,\"taskName\":\"本周任务\","
                    + "\"weekActivityFinishCount\":7,\"weekSignupFinishCount\":0,\"taskLevels\":["
                    + "{\"activityTargetCount\":2,\"signupTargetCount\":4},{\"activityTargetCount\":5,\"signupTargetCount\":8},"
                    + "{\"activityTargetCount\":10,\"signupTargetCount\":12}]}]}");
            Bundle args = new Bundle();
            args.putInt("clubId", 9);
            args.putInt("clubType", 1);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, ClubMissionFragment.newInstance(args)).commitNow();
            ListView list = (ListView) host.findViewById(R.id.id_stickynavlayout_innerscrollview);
            assertTrue(Wait.until(() -> list.getChildCount() == 1));
            ViewGroup levels = (ViewGroup) ((ViewGroup) list.getChildAt(0).findViewById(R.id.lv_mission_1)).getChildAt(0);
            assertEquals(3, levels.getChildCount());
            for (int level = 0; level < 2; level++) {
                View cell = levels.getChildAt(level);
                assertEquals(cell.findViewById(R.id.view_mission_bg).getWidth(), cell.findViewById(R.id.view_mission_progress).getWidth());
            }
            View third = levels.getChildAt(2);
            assertEquals(third.findViewById(R.id.view_mission_bg).getWidth() * 2 / 5.0,
                    third.findViewById(R.id.view_mission_progress).getWidth(), 1);
        }
    }
}
