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
public class ClubIndexActivityTest {
    /** The club page shows the club and, for the club's president, its activities tab to manage. */
    @Test
    public void showsTheClub() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/detail", "{\"ret\":true,\"errcode\":200,\"data\":{\"clubId\":7,"
                    + "\"clubName\":\"飞羽俱乐部\",\"sportName\":\"羽毛球\",\"memberCount\":30,\"goingActivityCount\":2,\"clubType\":3}}");
            backend.answerPath("/api/club/system/myclubs/all", "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"myCreated\":[{\"clubId\":7}],\"myManage\":[],\"myJoined\":[{\"clubId\":9}]}}");
            // As the "bigfan://clubHomePage" route (NRouter) and AppEntry.startClubIndexActivity open it.
            ActivityController<ClubIndexActivity> controller = Robolectric.buildActivity(ClubIndexActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("categoryId", 3)).setup();
            final ClubIndexActivity activity = controller.get();
            final TextView info = (TextView) activity.findViewById(R.id.tv_club_info);
            Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.layout_content) != null);
            assertEquals("飞羽俱乐部", ((TextView) activity.findViewById(R.id.tv_club_name)).getText().toString());
            assertEquals("羽毛球 · 30名成员 · 2个活动进行中", info.getText().toString());
            assertTrue(backend.lastRequest("/api/club/system/detail").body.contains("\"clubId\":7"));
            assertEquals("ROLE_CLUB_PRESIDENT", activity.getSupportFragmentManager().findFragmentById(R.id.layout_content)
                    .getArguments().getString("roleCode"));
            assertEquals(View.GONE, activity.findViewById(R.id.tv_join).getVisibility());
            controller.pause().stop().destroy();
        }
    }
}
