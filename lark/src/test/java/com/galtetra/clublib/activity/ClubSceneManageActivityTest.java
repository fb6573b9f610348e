package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
public class ClubSceneManageActivityTest {
    private static final String LIST = "/api/club/activity/memberManageList";
    private static final String SUBMIT = "/api/club/activity/memberManagerSubmit";

    /** The signed-up members are listed; the one ticked 签到 is submitted as arrived (4). */
    @Test
    public void submitsTheMembersMarkedArrived() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"serverTime\":1,\"activityEndTime\":2,"
                    + "\"memberManages\":[{\"uid\":5,\"name\":\"阿明\",\"gender\":1},{\"uid\":6,\"name\":\"小红\",\"gender\":2}]}}");
            backend.answerPath(SUBMIT, "{\"ret\":true,\"errcode\":200}");
            // As NActionSheet's 现场管理 opens it.
            ActivityController<ClubSceneManageActivity> controller = Robolectric.buildActivity(ClubSceneManageActivity.class,
                    new Intent().putExtra("activityId", 88).putExtra("clubId", 7).putExtra("isEnd", false)).setup();
            ClubSceneManageActivity activity = controller.get();
            ListView listView = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> listView.getAdapter().getCount() != 0);
            assertEquals(2, listView.getAdapter().getCount());
            assertTrue(backend.lastRequest(LIST).body.contains("\"activityId\":88"));
            assertEquals(View.GONE, activity.findViewById(R.id.tv_settle).getVisibility());
            View row = listView.getAdapter().getView(1, null, listView);
            row.findViewById(R.id.checkbox_sign).performClick();
            activity.findViewById(R.id.tv_submit).performClick();
            Wait.until(() -> activity.isFinishing());
            String body = backend.lastRequest(SUBMIT).body;
            assertTrue(body, body.contains("\"uid\":6,\"orderId\":0,\"signUpType\":0,\"manageType\":4"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
