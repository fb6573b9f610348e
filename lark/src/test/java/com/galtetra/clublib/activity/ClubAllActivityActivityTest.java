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
public class ClubAllActivityActivityTest {
    private static final String PATH = "/api/club/activity/activityList";

    /** The sport's activities are listed with their clubs. */
    @Test
    public void listsTheSportsActivities() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"activityId\":88,"
                    + "\"activityName\":\"周六羽毛球\",\"activityClubName\":\"飞羽俱乐部\"}]}}");
            // As ClubEntry.startClubActivity opens it (ClubOpenImpl.startActivitySearch).
            ActivityController<ClubAllActivityActivity> controller = Robolectric.buildActivity(ClubAllActivityActivity.class,
                    new Intent().putExtra("categoryId", 3)).setup();
            ListView list = (ListView) controller.get().findViewById(R.id.activity_list);
            Wait.until(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"categoryId\":3"));
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("周六羽毛球", ((TextView) row.findViewById(R.id.tv_activity_name)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
