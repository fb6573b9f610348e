package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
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
public class ClubActivityEditActivityTest {
    private static final String DETAIL = "/api/club/activity/activityDetail";
    private static final String UPDATE = "/api/club/activity/updateActivity";

    /** The activity loads into the form and the changed name is saved with the rest of it. */
    @Test
    public void savesTheChangedName() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"activityId\":88,\"name\":\"周六羽毛球\","
                    + "\"mobile\":\"13800000000\",\"limitNum\":12}}");
            backend.answerPath(UPDATE, "{\"ret\":true,\"errcode\":200}");
            ActivityController<ClubActivityEditActivity> controller = Robolectric.buildActivity(ClubActivityEditActivity.class,
                    new Intent().putExtra("activityId", 88).putExtra("isCreate", false)).setup();
            ClubActivityEditActivity activity = controller.get();
            EditText name = (EditText) activity.findViewById(R.id.ed_name);
            Wait.until(() -> name.getText().length() != 0);
            assertEquals("周六羽毛球", name.getText().toString());
            assertEquals("12", ((EditText) activity.findViewById(R.id.ed_limit)).getText().toString());
            name.setText("周日羽毛球");
            activity.findViewById(R.id.tv_save).performClick();
            Wait.until(() -> activity.isFinishing());
            String body = backend.lastRequest(UPDATE).body;
            assertTrue(body, body.contains("\"name\":\"周日羽毛球\"") && body.contains("\"limitNum\":12"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }

    /** Saving keeps the activity's own female limit, sign-up counts and guide text, not the overall counts or the club's name. */
    @Test
    public void savesTheFemaleLimitAndSignUps() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(DETAIL, "{\"ret\":true,\"errcode\":200,\"data\":{\"activityId\":88,\"name\":\"周六羽毛球\","
                    + "\"limitNum\":12,\"maleLimitNum\":8,\"femaleLimitNum\":4,"
                    + "\"alreadySignTotalNum\":5,\"alreadySignManNum\":3,\"alreadySignWomenNum\":2,"
                    + "\"clubName\":\"飞羽俱乐部\",\"extension\":\"新手也欢迎\"}}");
            backend.answerPath(UPDATE, "{\"ret\":true,\"errcode\":200}");
            ActivityController<ClubActivityEditActivity> controller = Robolectric.buildActivity(ClubActivityEditActivity.class,
                    new Intent().putExtra("activityId", 88)).setup();
            ClubActivityEditActivity activity = controller.get();
            EditText name = (EditText) activity.findViewById(R.id.ed_name);
            Wait.until(() -> name.getText().length() != 0);
            Finger.tap(activity.findViewById(R.id.tv_save));
            Wait.until(() -> activity.isFinishing());
            String body = backend.lastRequest(UPDATE).body;
            assertTrue(body, body.contains("\"femaleLimitNum\":4") && body.contains("\"alreadySignManNum\":3")
                    && body.contains("\"alreadySignWomenNum\":2") && body.contains("\"extension\":\"新手也欢迎\""));
            controller.pause().stop().destroy();
        }
    }
}
