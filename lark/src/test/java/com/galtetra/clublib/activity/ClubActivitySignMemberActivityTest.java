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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivitySignMemberActivityTest {
    private static final String PATH = "/api/club/activity/activityMemberList";

    /** The activity's signed-up members are listed and counted in the title. */
    @Test
    public void listsTheSignedUpMembers() throws Exception {
        // As LarkApp does at start.
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"activityName\":\"周六羽毛球\","
                    + "\"plannerUid\":1,\"respClubActivityMembers\":[{\"uid\":5,\"name\":\"阿明\",\"gender\":1},"
                    + "{\"uid\":6,\"name\":\"小红\",\"gender\":2}]}}");
            ClubActivitySignMemberActivity activity = Robolectric.buildActivity(ClubActivitySignMemberActivity.class,
                    new Intent().putExtra("activityId", 88)).setup().get();
            TextView title = (TextView) activity.findViewById(R.id.tv_title);
            Wait.until(() -> !"报名成员".equals(title.getText().toString()));
            assertTrue(backend.lastRequest(PATH).body.contains("\"activityId\":88"));
            assertEquals("报名成员(2)", title.getText().toString());
            assertEquals(2, ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount());
        }
    }
}
