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
import com.galtetra.lark.Finger;
import com.galtetra.lark.LarkApp;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.governmentcompetition.activity.ClubGameMainActivity;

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

    /** A club with games and no activities lists its games, each with its price and state, and links to all games. */
    @Test
    @Config(application = LarkApp.class, qualifiers = "w411dp-h891dp")
    public void listsTheGamesOfAClubWithoutActivities() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/api/club/system/detail", "{\"ret\":true,\"errcode\":200,\"data\":{\"clubId\":7,"
                    + "\"clubName\":\"飞羽俱乐部\",\"sportName\":\"羽毛球\",\"memberCount\":30,\"goingActivityCount\":0,\"clubType\":3}}");
            backend.answerPath("/api/club/system/myclubs/all", "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"myCreated\":[],\"myManage\":[],\"myJoined\":[{\"clubId\":7}]}}");
            backend.answerPath("/api/club/homepage/getActivities", "{\"ret\":true,\"errcode\":200,\"data\":{\"activity\":[]}}");
            backend.answerPath("/api/stadium/gameEvent/clubGameEvent", "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"id\":5,\"name\":\"春季联赛\",\"price\":25,\"payTypeModel\":{\"type\":0},\"teamLimitNum\":8,"
                    + "\"startTime\":1700000000000,\"endTime\":1700007200000,\"signStartTime\":1690000000000,"
                    + "\"signEndTime\":1699000000000,\"curTime\":1710000000000}]}");
            ActivityController<ClubIndexActivity> controller = Robolectric.buildActivity(ClubIndexActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("categoryId", 3)).setup();
            final ClubIndexActivity activity = controller.get();
            assertTrue(Wait.until(() -> activity.findViewById(R.id.id_stickynavlayout_innerscrollview) != null
                    && ((ListView) activity.findViewById(R.id.id_stickynavlayout_innerscrollview)).getChildCount() == 3));
            ListView list = (ListView) activity.findViewById(R.id.id_stickynavlayout_innerscrollview);
            View game = list.getChildAt(2);
            assertEquals("春季联赛", ((TextView) game.findViewById(R.id.tv_club_game_name)).getText().toString());
            assertEquals("¥25/队", ((TextView) game.findViewById(R.id.tv_club_game_price)).getText().toString());
            assertEquals("已结束", ((TextView) game.findViewById(R.id.tv_game_sign)).getText().toString());
            Finger.tap(activity.getWindow().getDecorView(), "查看全部赛事");
            assertEquals(ClubGameMainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
