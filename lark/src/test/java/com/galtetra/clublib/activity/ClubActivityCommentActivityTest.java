package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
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
import android.widget.RatingBar;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityCommentActivityTest {
    /** The stars and words are sent for the order. */
    @Test
    public void sendsTheAppraisal() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/activity/activityAppraise", "{\"ret\":true,\"errcode\":200}");
            // As ClubEntry.startActivityComment opens it with the activity id.
            ActivityController<ClubActivityCommentActivity> controller = Robolectric.buildActivity(ClubActivityCommentActivity.class,
                    new Intent().putExtra("activityId", 88).putExtra("businessOrderNo", "A001")).setup();
            final ClubActivityCommentActivity activity = controller.get();
            ((RatingBar) activity.findViewById(R.id.rating_bar)).setRating(4);
            ((EditText) activity.findViewById(R.id.ed_content)).setText("场地很好");
            activity.findViewById(R.id.tv_submit).performClick();
            Wait.until(activity::isFinishing);
            String body = backend.lastRequest("/api/club/activity/activityAppraise").body;
            assertTrue(body, body.contains("\"activityId\":88") && body.contains("\"businessOrderNo\":\"A001\"")
                    && body.contains("\"star\":4"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
