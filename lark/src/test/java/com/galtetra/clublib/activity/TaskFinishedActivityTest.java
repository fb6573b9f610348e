package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class TaskFinishedActivityTest {
    private static final String PATH = "/api/club/homepage/taskFinishDetail";

    /** The week's activities that counted towards the egg tasks are listed. */
    @Test
    public void listsTheWeeksActivities() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"activityName\":\"周六羽毛球\",\"signupCount\":9},"
                    + "{\"activityName\":\"周日跑步\",\"signupCount\":4}]}");
            // As ClubIndexMissionAdapter opens it from a task row.
            ActivityController<TaskFinishedActivity> controller = Robolectric.buildActivity(TaskFinishedActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("date", 1699800000000L)).setup();
            final ListView list = (ListView) controller.get().findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() == 2);
            assertTrue(backend.lastRequest(PATH).body.contains("\"weekDate\":1699800000000"));
            assertEquals("周日跑步", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_activity_name)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
