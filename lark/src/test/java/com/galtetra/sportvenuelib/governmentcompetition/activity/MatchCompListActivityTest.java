package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.GameRound;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 对战表 of a round as OfficialGameEntry opens it: the round's matches, a singles and a club match each on its own row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchCompListActivityTest {

    private static final String LIST = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameSchedule/generateCompList");

    @Test
    public void showsASinglesAndAClubMatchWithNamesAndScores() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"id\":21,\"group\":1,\"score\":\"21:15\",\"isWin\":1,\"recordStatus\":2,\"startTime\":2000,\"curTime\":3000,"
                    + "\"homeGameTeam\":{\"type\":0,\"userList\":[{\"nick\":\"阿明\",\"icon\":\"http://img.example/a.png\"}]},"
                    + "\"awayGameTeam\":{\"type\":0,\"userList\":[{\"nick\":\"小红\",\"icon\":\"http://img.example/b.png\"}]}},"
                    + "{\"id\":22,\"group\":1,\"startTime\":5000,\"curTime\":3000,\"placeUnitInfo\":{\"unitName\":\"2号场\"},"
                    + "\"homeGameTeam\":{\"type\":1,\"club\":{\"clubName\":\"飞羽\",\"logo\":\"http://img.example/c.png\"}},"
                    + "\"awayGameTeam\":{\"type\":1,\"club\":{\"clubName\":\"快球\",\"logo\":\"http://img.example/d.png\"}}}]}");
            GameRound round = new Gson().fromJson("{\"id\":3,\"name\":\"小组赛\",\"joinNum\":8,\"rankNum\":4,\"isGenerate\":1,"
                    + "\"gameEvent\":{\"id\":31,\"gameSystem\":{\"gameSystemType\":2}}}", GameRound.class);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OfficialGameEntry.enterMatchCompListActivity(caller, round, 12, 5, 0);
            ActivityController<MatchCompListActivity> controller = Robolectric.buildActivity(MatchCompListActivity.class,
                    Shadows.shadowOf(caller).getNextStartedActivity()).setup();
            Backend.await(backend, 1);

            JSONObject sent = new JSONObject(backend.lastRequest(LIST).body);
            assertEquals(3, sent.getInt("gameRoundId"));
            assertEquals(31, sent.getInt("gameEventId"));
            ExpandableListView matches = (ExpandableListView) controller.get().findViewById(R.id.lv_game_schedule);
            View singles = matches.getExpandableListAdapter().getChildView(0, 0, false, null, matches);
            assertEquals("阿明 21 : 小红 15 已结束", row(singles));
            View clubs = matches.getExpandableListAdapter().getChildView(0, 1, false, null, matches);
            assertEquals("飞羽 -- : 快球 -- 未开始", row(clubs));
            assertEquals("2号场", text(clubs, R.id.tv_ground));
            controller.pause().stop().destroy();
        }
    }

    /** A match whose score came back empty shows dashes, as one with no score does. */
    @Test
    public void anEmptyScoreShowsDashes() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":21,\"group\":1,\"score\":\"\",\"startTime\":5000,\"curTime\":3000,"
                    + "\"homeGameTeam\":{\"type\":0,\"userList\":[{\"nick\":\"阿明\",\"icon\":\"http://img.example/a.png\"}]},"
                    + "\"awayGameTeam\":{\"type\":0,\"userList\":[{\"nick\":\"小红\",\"icon\":\"http://img.example/b.png\"}]}}]}");
            GameRound round = new Gson().fromJson("{\"id\":3,\"name\":\"小组赛\",\"joinNum\":8,\"rankNum\":4,\"isGenerate\":1,"
                    + "\"gameEvent\":{\"id\":31,\"gameSystem\":{\"gameSystemType\":2}}}", GameRound.class);
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            OfficialGameEntry.enterMatchCompListActivity(caller, round, 12, 5, 0);
            ActivityController<MatchCompListActivity> controller = Robolectric.buildActivity(MatchCompListActivity.class,
                    Shadows.shadowOf(caller).getNextStartedActivity()).setup();
            Backend.await(backend, 1);

            ExpandableListView matches = (ExpandableListView) controller.get().findViewById(R.id.lv_game_schedule);
            assertEquals("阿明 -- : 小红 -- 未开始", row(matches.getExpandableListAdapter().getChildView(0, 0, false, null, matches)));
            controller.pause().stop().destroy();
        }
    }

    private static String row(View row) {
        return text(row, R.id.tv_game_schedule_details_1) + " " + text(row, R.id.tv_game_score_1) + " : "
                + text(row, R.id.tv_game_schedule_details_2) + " " + text(row, R.id.tv_game_score_2) + " " + text(row, R.id.tv_game_status);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
