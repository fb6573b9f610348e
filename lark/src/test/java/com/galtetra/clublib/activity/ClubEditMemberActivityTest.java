package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespClubMember;
import com.galtetra.lark.Wait;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubEditMemberActivityTest {
    private static final String PATH = "/api/club/member/editAll";

    /** The president, on a plain member, may set the role and remove; the remark name is saved. */
    @Test
    public void savesTheRemarkNameForThePresident() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            RespClubMember member = new Gson().fromJson("{\"uid\":\"21\",\"username\":\"小明\",\"roleCode\":\"ROLE_CLUB_MEMBER\","
                    + "\"roleName\":\"成员\",\"mobile\":\"13800000000\"}", RespClubMember.class);
            // As ClubAllMemberAdapter opens it when the president taps another member.
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ClubEditMemberActivity.enterActivity(caller, member, true, true, true, true, false, 7);
            Intent intent = shadowOf(caller).getNextStartedActivity();
            ActivityController<ClubEditMemberActivity> controller = Robolectric.buildActivity(ClubEditMemberActivity.class, intent).setup();
            ClubEditMemberActivity activity = controller.get();
            assertEquals("小明", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
            assertEquals("设为管理员", ((TextView) activity.findViewById(R.id.tv_set_role)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
            ((EditText) activity.findViewById(R.id.et_remark)).setText("明哥");
            activity.findViewById(R.id.tv_save).performClick();
            Wait.until(activity::isFinishing);
            String body = backend.lastRequest(PATH).body;
            assertTrue(body, body.contains("明哥") && body.contains("\"clubId\":7"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
