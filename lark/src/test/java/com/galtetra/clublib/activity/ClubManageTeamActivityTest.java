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


@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubManageTeamActivityTest {
    /** The club's team members are listed with their labels. */
    @Test
    public void listsTheTeam() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/member/teammember/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"username\":\"阿明\",\"teamLabelName\":\"队长\"},{\"username\":\"小红\"}]}}");
            // As ClubEntry.startClubTeamActivity opens it.
            ActivityController<ClubManageTeamActivity> controller = Robolectric.buildActivity(ClubManageTeamActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_PRESIDENT")).setup();
            // The list stands in the screen again once the loading view gives way to the answer.
            Wait.until(() -> controller.get().findViewById(R.id.list_view) != null
                    && ((ListView) controller.get().findViewById(R.id.list_view)).getAdapter().getCount() == 2);
            ListView list = (ListView) controller.get().findViewById(R.id.list_view);
            assertEquals("阿明  队长", list.getAdapter().getItem(0));
            assertEquals("小红", list.getAdapter().getItem(1));
            controller.pause().stop().destroy();
        }
    }
}
