package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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


@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubSearchActivityTest {
    /** A search that finds no club opens the recommended ones. */
    @Test
    public void noClubFoundOpensTheRecommendations() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/clubSearch", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            ActivityController<ClubSearchActivity> controller = Robolectric.buildActivity(ClubSearchActivity.class).setup();
            final ClubSearchActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.et_keyword)).setText("飞羽");
            activity.findViewById(R.id.tv_search).performClick();
            Wait.until(() -> shadowOf(activity).peekNextStartedActivity() != null);
            assertTrue(backend.lastRequest("/api/club/system/clubSearch").body.contains("\"keyword\":\"飞羽\""));
            assertEquals(ClubEmptyActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
    /** A found club with going activities opens them from its activities line. */
    @Test
    public void foundClubOpensItsGoingActivities() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/clubSearch", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"clubId\":7,\"clubName\":\"飞羽俱乐部\",\"goingActivityCount\":2}]}}");
            ActivityController<ClubSearchActivity> controller = Robolectric.buildActivity(ClubSearchActivity.class).setup();
            final ClubSearchActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            ((EditText) activity.findViewById(R.id.et_keyword)).setText("飞羽");
            activity.findViewById(R.id.tv_search).performClick();
            Wait.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
            View row = list.getAdapter().getView(0, null, list);
            row.findViewById(R.id.tv_activity).performClick();
            Intent going = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubSignActivityListActivity.class.getName(), going.getComponent().getClassName());
            assertEquals(7, going.getIntExtra("clubId", 0));

            // As the activities line opens it.
            backend.answerPath("/api/club/activity/clubActivityList", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            ActivityController<ClubSignActivityListActivity> goingController = Robolectric.buildActivity(ClubSignActivityListActivity.class, going).setup();
            Wait.until(() -> backend.lastRequest("/api/club/activity/clubActivityList") != null);
            assertTrue(backend.lastRequest("/api/club/activity/clubActivityList").body.contains("\"clubId\":7"));
            goingController.pause().stop().destroy();
            controller.pause().stop().destroy();
        }
    }
}
