package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityMapActivityTest {
    private static final String PATH = "/api/club/activity/myDetailActivityList";

    /** Opened as the "activityMap" route does (categoryId), the sport's activities are asked for. */
    @Test
    public void asksForTheSportsActivities() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageObj\":{\"items\":"
                    + "[{\"activityId\":42,\"activityName\":\"夜跑\",\"lat\":30.2,\"lng\":120.1}]}}}");
            ClubActivityMapActivity activity = Robolectric.buildActivity(ClubActivityMapActivity.class,
                    new Intent().putExtra("categoryId", 3).putExtra("category", "跑步")).setup().get();
            Wait.until(() -> backend.lastRequest(PATH) != null);
            assertTrue(backend.lastRequest(PATH).body.contains("\"categoryId\":3"));
            assertEquals("跑步", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        }
    }
}
