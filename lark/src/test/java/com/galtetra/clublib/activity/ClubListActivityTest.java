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
public class ClubListActivityTest {
    /** From the activity index, only the clubs the user runs are offered, and a tap publishes for one. */
    @Test
    public void offersTheClubsTheUserRuns() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/myclubs/all", "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"myCreated\":[{\"clubId\":7,\"clubName\":\"飞羽俱乐部\",\"clubType\":3}],"
                    + "\"myManage\":[{\"clubId\":8,\"clubName\":\"夜跑团\",\"clubType\":6}],"
                    + "\"myJoined\":[{\"clubId\":9,\"clubName\":\"网球社\",\"clubType\":5}]}}");
            // As ClubEntry.startClubListActivity opens it when the user runs several clubs.
            ActivityController<ClubListActivity> controller = Robolectric.buildActivity(ClubListActivity.class,
                    new Intent().putExtra("cityId", 1).putExtra("isFromIndex", true)).setup();
            ClubListActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() > 0);
            assertEquals(2, list.getAdapter().getCount());
            list.performItemClick(list, 1, 1);
            Intent create = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClubActivityCreateActivity.class.getName(), create.getComponent().getClassName());
            assertEquals(8, create.getIntExtra("clubId", 0));
            controller.pause().stop().destroy();
        }
    }
}
