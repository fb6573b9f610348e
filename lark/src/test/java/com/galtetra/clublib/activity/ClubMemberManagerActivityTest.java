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
public class ClubMemberManagerActivityTest {
    private static final String PATH = "/api/club/member/allmember/list";

    /** The club's members are listed from the first page; each row tells how long the member has been in and how often signed up. */
    @Test
    public void listsTheMembersFromTheFirstPage() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"uid\":\"21\",\"username\":\"小明\","
                    + "\"roleCode\":\"ROLE_CLUB_MEMBER\",\"roleName\":\"成员\"},{\"uid\":\"22\",\"username\":\"小红\",\"joinDays\":30,\"signupCount\":5}]}}");
            ActivityController<ClubMemberManagerActivity> controller = Robolectric.buildActivity(ClubMemberManagerActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_PRESIDENT")).setup();
            ClubMemberManagerActivity activity = controller.get();
            Wait.until(() -> activity.findViewById(R.id.list_view) != null
                    && ((ListView) activity.findViewById(R.id.list_view)).getAdapter().getCount() == 2);
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            assertTrue(backend.lastRequest(PATH).body.contains("\"pageNum\":0"));
            View row = list.getAdapter().getView(1, null, list);
            assertEquals("小红", ((TextView) row.findViewById(R.id.club_member_manager_list_item_name)).getText().toString());
            assertEquals("已加入30天  参与5场活动", ((TextView) row.findViewById(R.id.tv_activity)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
