package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
@SuppressWarnings({"rawtypes", "unchecked"})
public class ClubManageMemberActivityTest {
    private static final String ADD = "/api/club/member/team/add";

    /** From the team screen: picked members fill the strip and the count, a tap on the strip drops one, "确定" adds them. */
    @Test
    public void picksMembersAndAddsThemToTheTeam() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/member/teammember/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            backend.answerPath("/api/club/member/administrator/list", "{\"ret\":true,\"errcode\":200,\"data\":[{\"uid\":\"5\",\"username\":\"老王\"}]}");
            backend.answerPath("/api/club/member/allmember/list", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"uid\":\"21\",\"username\":\"小明\"},{\"uid\":\"22\",\"username\":\"小红\",\"teamMember\":true}]}}");
            backend.answerPath(ADD, "{\"ret\":true,\"errcode\":200}");
            ActivityController<ClubManageTeamActivity> team = Robolectric.buildActivity(ClubManageTeamActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_ADMIN")).setup();
            team.get().findViewById(R.id.tv_add).performClick();
            Intent intent = shadowOf(team.get()).getNextStartedActivity();
            assertEquals(ClubManageMemberActivity.class.getName(), intent.getComponent().getClassName());
            team.pause().stop().destroy();

            ActivityController<ClubManageMemberActivity> controller = Robolectric.buildActivity(ClubManageMemberActivity.class, intent).setup();
            ClubManageMemberActivity activity = controller.get();
            ListView members = (ListView) activity.findViewById(R.id.list_member);
            Wait.until(() -> members.getAdapter().getCount() == 2
                    && ((ListView) activity.findViewById(R.id.list_role)).getAdapter().getCount() == 1);
            assertEquals(1, ((ListView) activity.findViewById(R.id.list_role)).getAdapter().getCount());
            TextView confirm = (TextView) activity.findViewById(R.id.tv_action);
            members.getAdapter().getView(0, null, members).findViewById(R.id.lay).performClick();
            // A member already in the team stays checked and is not picked.
            members.getAdapter().getView(1, null, members).findViewById(R.id.lay).performClick();
            assertEquals("确定(1)", confirm.getText().toString());
            assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());

            RecyclerView.Adapter strip = activity.adapter;
            RecyclerView.ViewHolder holder = strip.createViewHolder(activity.recyclerView, 0);
            strip.bindViewHolder(holder, 0);
            holder.itemView.findViewById(R.id.img_avatar).performClick();
            assertEquals("确定", confirm.getText().toString());
            assertEquals(View.GONE, activity.recyclerView.getVisibility());
            assertEquals(0, activity.chooseList.size());

            members.getAdapter().getView(0, null, members).findViewById(R.id.lay).performClick();
            confirm.performClick();
            Wait.until(activity::isFinishing);
            assertTrue(backend.lastRequest(ADD).body.contains("\"uids\":[21]"));
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
