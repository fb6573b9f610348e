package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityCreateActivityTest {
    /** A filled-in activity is published for the club and the screen closes. */
    @Test
    public void publishesTheActivity() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/activity/createActivity", "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            // As ClubEntry.startCreateClubActivity opens it.
            ActivityController<ClubActivityCreateActivity> controller = Robolectric.buildActivity(ClubActivityCreateActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("categoryId", 3)).setup();
            final ClubActivityCreateActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.ed_name)).setText("周六羽毛球");
            ((EditText) activity.findViewById(R.id.ed_place)).setText("体育馆");
            activity.setStartTime(2000000000000L);
            activity.setEndTime(2000007200000L);
            activity.findViewById(R.id.tv_publish).performClick();
            Wait.until(activity::isFinishing);
            String body = backend.lastRequest("/api/club/activity/createActivity").body;
            assertTrue(body, body.contains("\"clubId\":7") && body.contains("\"name\":\"周六羽毛球\"")
                    && body.contains("\"startTime\":2000000000000"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }

    /** A head-count limit too big to read as a number is refused with a message, and nothing is published. */
    @Test
    public void aLimitTooBigIsNotPublished() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/activity/createActivity", "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            ActivityController<ClubActivityCreateActivity> controller = Robolectric.buildActivity(ClubActivityCreateActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("categoryId", 3)).setup();
            final ClubActivityCreateActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.ed_name)).setText("周六羽毛球");
            ((EditText) activity.findViewById(R.id.ed_place)).setText("体育馆");
            ((EditText) activity.findViewById(R.id.ed_limit)).setText("30000000000");
            activity.setStartTime(2000000000000L);
            activity.setEndTime(2000007200000L);
            activity.findViewById(R.id.tv_publish).performClick();
            Wait.turns(30);
            assertEquals("请输入正确的人数和价格", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            assertNull(backend.lastRequest("/api/club/activity/createActivity"));
            controller.pause().stop().destroy();
        }
    }
}
