package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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
public class ClubSearchMemberActivityTest {
    private static final String PATH = "/api/club/member/search";

    /** The found members are listed; picking one closes the search. */
    @Test
    public void listsTheFoundMembersAndClosesOnAPick() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":[{\"uid\":\"21\",\"username\":\"小明\",\"gender\":1}]}");
            ActivityController<ClubSearchMemberActivity> controller = Robolectric.buildActivity(ClubSearchMemberActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_PRESIDENT").putExtra("isChoose", true)).setup();
            ClubSearchMemberActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.et_search)).setText("小");
            activity.findViewById(R.id.tv_search).performClick();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.getAdapter().getCount() == 1);
            assertTrue(backend.lastRequest(PATH).body.contains("\"keyword\":\"小\""));
            android.view.View row = list.getAdapter().getView(0, null, list);
            assertEquals("小明", ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
            row.findViewById(R.id.lay).performClick();
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
