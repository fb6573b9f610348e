package com.galtetra.clublib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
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
}
