package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.clublib.adapter.ClubUnSettlementActivityAdapter;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespUnSettlementActivity;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubSceneManageSetActivityTest {
    private static final String LIST = "/api/club/activity/memberManageList";

    /** An unsettled activity whose scene was set opens here, with the members' marks counted. */
    @Test
    public void countsTheSignedInMembers() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"memberManages\":["
                    + "{\"uid\":5,\"name\":\"阿明\",\"manageType\":4},{\"uid\":6,\"name\":\"小红\",\"manageType\":1},"
                    + "{\"uid\":8,\"name\":\"小李\",\"manageType\":5}]}}");
            Activity host = Robolectric.setupActivity(Activity.class);
            RespUnSettlementActivity row = new RespUnSettlementActivity();
            row.setActivityId(88);
            row.setIsSettle(2);
            ArrayList<RespUnSettlementActivity> rows = new ArrayList<>();
            rows.add(row);
            ClubUnSettlementActivityAdapter rowAdapter = new ClubUnSettlementActivityAdapter(host, rows, 7);
            rowAdapter.getView(0, null, null).findViewById(R.id.tv_scene).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(ClubSceneManageSetActivity.class.getName(), intent.getComponent().getClassName());

            ActivityController<ClubSceneManageSetActivity> controller = Robolectric.buildActivity(ClubSceneManageSetActivity.class, intent).setup();
            TextView count = (TextView) controller.get().findViewById(R.id.tv_count);
            Wait.until(() -> count.getText().length() != 0);
            assertEquals("签到2人 / 报名3人", count.getText().toString());
            assertEquals(3, ((ListView) controller.get().findViewById(R.id.list_view)).getAdapter().getCount());
            assertTrue(backend.lastRequest(LIST).body.contains("\"activityId\":88,\"clubId\":7"));
            controller.pause().stop().destroy();
        }
    }
}
