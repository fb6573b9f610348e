package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import java.util.ArrayList;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityListActivityTest {
    private static final String PATH = "/api/club/activity/clubActivityList";

    /** The club's activities are listed; its president sees the manage bar. */
    @Test
    public void listsTheClubsActivitiesForItsPresident() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            long now = System.currentTimeMillis();
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"activityId\":88,\"clubId\":7,"
                    + "\"name\":\"周六羽毛球\",\"curTime\":" + now + ",\"startTime\":" + (now + 86400000L)
                    + ",\"endTime\":" + (now + 90000000L) + "}]}}");
            // As ClubEntry.startClubActivityList opens it from the club page.
            ActivityController<ClubActivityListActivity> controller = Robolectric.buildActivity(ClubActivityListActivity.class,
                    new Intent().putExtra("categoryStr", "羽毛球").putExtra("categoryId", 3)
                            .putExtra("roleCode", "ROLE_CLUB_PRESIDENT").putExtra("clubId", 7)).setup();
            ClubActivityListActivity activity = controller.get();
            assertEquals("羽毛球活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.activity_list);
            Wait.until(() -> backend.lastRequest(PATH) != null);
            Wait.until(() -> list.getVisibility() == View.VISIBLE
                    && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":7"));
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("周六羽毛球", ((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            assertEquals(View.VISIBLE, row.findViewById(R.id.layout_manage).getVisibility());
            controller.pause().stop().destroy();
        }
    }

    /** After a load that fails, pulling the list down loads the activities. */
    @Test
    public void aPullAfterAFailedLoadListsTheActivities() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<ClubActivityListActivity> controller = Robolectric.buildActivity(ClubActivityListActivity.class,
                    new Intent().putExtra("categoryStr", "羽毛球").putExtra("categoryId", 3)
                            .putExtra("roleCode", "ROLE_CLUB_MEMBER").putExtra("clubId", 7)).setup();
            ListView list = (ListView) controller.get().findViewById(R.id.activity_list);
            // The server has no answer yet: the first load fails.
            Wait.until(() -> backend.lastRequest(PATH) != null);
            // The failure ends the refresh, and the header tells when it ended.
            Wait.until(() -> {
                ArrayList<View> found = new ArrayList<>();
                list.findViewsWithText(found, "上次更新", View.FIND_VIEWS_WITH_TEXT);
                return !found.isEmpty();
            });
            long now = System.currentTimeMillis();
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"activityId\":88,\"clubId\":7,"
                    + "\"name\":\"周六羽毛球\",\"curTime\":" + now + ",\"startTime\":" + (now + 86400000L)
                    + ",\"endTime\":" + (now + 90000000L) + "}]}}");
            Finger.drag(list, 200 * list.getResources().getDisplayMetrics().density);
            Wait.until(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());

            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("周六羽毛球", ((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
