package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityManageDetailActivityTest {
    private static final String DETAIL = "/api/club/activity/activityDetail";

    /** An ended activity shows its sign-ups, and its scene management is told it has ended. */
    @Test
    public void opensTheSceneOfAnEndedActivity() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"activityId\":88,\"clubId\":7,\"name\":\"周六羽毛球\","
                    + "\"alreadySignTotalNum\":9,\"limitNum\":12,\"curTime\":2000,\"endTime\":1000}}");
            // As the club's activity lists open it for a manager.
            ActivityController<ClubActivityManageDetailActivity> controller = Robolectric.buildActivity(
                    ClubActivityManageDetailActivity.class, new Intent().putExtra("activityId", 88)).setup();
            ClubActivityManageDetailActivity activity = controller.get();
            TextView signNum = (TextView) activity.findViewById(R.id.tv_sign_num);
            Wait.until(() -> signNum.getText().length() != 0);
            assertEquals("已报名9/12人", signNum.getText().toString());
            activity.findViewById(R.id.tv_scene).performClick();
            Intent scene = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubSceneManageActivity.class.getName(), scene.getComponent().getClassName());
            assertEquals(7, scene.getIntExtra("clubId", 0));
            assertTrue(scene.getBooleanExtra("isEnd", false));
            controller.pause().stop().destroy();
        }
    }
}
