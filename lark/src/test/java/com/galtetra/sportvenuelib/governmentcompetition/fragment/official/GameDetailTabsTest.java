package com.galtetra.sportvenuelib.governmentcompetition.fragment.official;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.sportvenue.GameEvent;
import com.galtetra.httplib.models.obj.sportvenue.GameSystem;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.SportVenueParams;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tabs of a game's detail pager (MyGameDetailsAdapter, FinalsDetailsAdapter), made by their newInstance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class GameDetailTabsTest {

    private static final String DATA = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameEventData");
    private static final String ROUNDS = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameGroundList");
    private static final String TEAMS = Backend.path(EAPIConstants.getUserUrl() + "/api/stadium/gameEvent/gameTeamByGameEventId");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void athleteTabListsPairsWithShortenedNicknames() throws Exception {
        backend.answerPath(TEAMS, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                + "{\"type\":0,\"userList\":[{\"nick\":\"张三丰大侠客人甲乙\"},{\"nick\":\"李四\"}]},"
                + "{\"type\":0,\"userList\":[{\"nick\":\"王五\"}]}]}}");
        GameAthleteFragment fragment = GameAthleteFragment.newInstance(31L);
        host(fragment);
        Backend.await(backend, 1);

        JSONObject sent = new JSONObject(backend.getRequests().get(0).body);
        assertEquals(31, sent.getLong("gameEventId"));
        assertEquals(0, sent.getInt("pageNo"));
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_athlete);
        // XListView wraps the adapter with its header and footer.
        int first = list.getHeaderViewsCount();
        assertEquals("张三丰大侠客人甲.../李四", ((TextView) row(list, first).findViewById(R.id.tv_athlete_name)).getText().toString());
        assertEquals("王五/ ", ((TextView) row(list, first + 1).findViewById(R.id.tv_athlete_name)).getText().toString());
    }

    @Test
    public void videoTabListsItsThirtyVideos() {
        GameVideoFragment fragment = GameVideoFragment.newInstance(31L);
        host(fragment);
        ListView list = (ListView) fragment.getView().findViewById(R.id.lv_game_video);
        assertEquals(30, list.getAdapter().getCount());
        assertEquals("一起感受飞人暴扣瞬间2", ((TextView) row(list, 2).findViewById(R.id.tv_game_video_subject)).getText().toString());
    }

    /** The names and points of one scoreboard group: its title, then "team points" per row. */
    private static String group(ListView board, int position) {
        ViewGroup group = (ViewGroup) row(board, position).findViewById(R.id.competition_listview);
        StringBuilder text = new StringBuilder(((TextView) group.getChildAt(0)).getText());
        for (int i = 1; i < group.getChildCount(); i++) {
            ViewGroup line = (ViewGroup) group.getChildAt(i);
            text.append(' ').append(((TextView) line.getChildAt(1)).getText()).append(' ').append(((TextView) line.getChildAt(2)).getText());
        }
        return text.toString();
    }

    @Test
    public void dataTabGroupsAMixedGamesScoreboardByGroupAndPoints() throws Exception {
        backend.answerPath(DATA, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameSystemId\":3,\"gameCategoryType\":3,"
                + "\"gameTeamList\":[{\"id\":11,\"type\":1,\"club\":{\"clubName\":\"飞羽\"}},"
                + "{\"id\":12,\"type\":0,\"userList\":[{\"nick\":\"阿明\"}]},{\"id\":13,\"type\":1,\"club\":{\"clubName\":\"快球\"}}],"
                + "\"gameRoundScoreList\":[{\"id\":1,\"groupType\":2,\"score\":5,\"gameEventTeamId\":11},"
                + "{\"id\":2,\"groupType\":1,\"score\":3,\"gameEventTeamId\":12},"
                + "{\"id\":3,\"groupType\":1,\"score\":7.5,\"gameEventTeamId\":13}]}}");
        GameDataFragment fragment = GameDataFragment.newInstance(31L);
        host(fragment);
        Backend.await(backend, 1);

        assertEquals(31, new JSONObject(backend.getRequests().get(0).body).getLong("gameEventId"));
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.sinasport_knockout).getVisibility());
        ListView board = (ListView) root.findViewById(R.id.lv_scoreboard);
        assertEquals(2, board.getAdapter().getCount());
        assertEquals("A组 快球 7.5 阿明 3", group(board, 0));
        assertEquals("B组 飞羽 5", group(board, 1));
    }

    /** A doubles scoreboard names each pair, and a team whose players are not yet known by blanks. */
    @Test
    public void dataTabNamesDoublesPairsAndATeamWithoutPlayers() throws Exception {
        backend.answerPath(DATA, "{\"ret\":true,\"errcode\":200,\"data\":{\"gameSystemId\":2,\"gameCategoryType\":8,"
                + "\"gameTeamList\":[{\"id\":21,\"type\":0,\"userList\":[{\"nick\":\"阿明\"},{\"nick\":\"小红\"}]},{\"id\":22,\"type\":0}],"
                + "\"gameRoundScoreList\":[{\"id\":1,\"score\":6,\"gameEventTeamId\":21},{\"id\":2,\"score\":2,\"gameEventTeamId\":22}]}}");
        GameDataFragment fragment = GameDataFragment.newInstance(31L);
        host(fragment);
        Backend.await(backend, 1);

        ListView board = (ListView) fragment.getView().findViewById(R.id.lv_scoreboard);
        assertEquals(1, board.getAdapter().getCount());
        assertEquals(" 阿明/小红 6  /  2", group(board, 0));
    }

    /** A club round (not a pair of players) shows each club's name and its side of the score, and a bye for a missing side. */
    @Test
    public void scheduleTabShowsAClubRoundWithItsScoreAndABye() throws Exception {
        backend.answerPath(ROUNDS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":4,\"name\":\"小组赛\",\"gameScheduleList\":["
                + "{\"id\":8,\"score\":\"3:1\",\"isWin\":1,\"recordStatus\":2,"
                + "\"homeGameTeam\":{\"type\":1,\"club\":{\"clubName\":\"飞羽\",\"logo\":\"http://img.example/a.png\"}},"
                + "\"awayGameTeam\":{\"type\":1,\"club\":{\"clubName\":\"快球\",\"logo\":\"http://img.example/b.png\"}}},"
                + "{\"id\":9,\"homeGameTeam\":{\"type\":1,\"club\":{\"clubName\":\"雷霆\"}}}]}]}");
        // The game list's tap makes the game the current one, with its system, before its detail opens.
        GameEvent before = SportVenueParams.currentGameEvent;
        GameEvent game = new GameEvent();
        GameSystem roundRobin = new GameSystem();
        roundRobin.setGameSystemType(2);
        game.setGameSystem(roundRobin);
        SportVenueParams.currentGameEvent = game;
        try {
            GameScheduleFragment fragment = GameScheduleFragment.newInstance(31L);
            host(fragment);
            Backend.await(backend, 1);

            assertEquals(31, new JSONObject(backend.lastRequest(ROUNDS).body).getLong("gameEventId"));
            ExpandableListView rounds = (ExpandableListView) fragment.getView().findViewById(R.id.lv_game_schedule);
            View played = rounds.getExpandableListAdapter().getChildView(0, 0, false, null, rounds);
            assertEquals("飞羽 3 快球 1 已结束", side(played, 1) + " " + side(played, 2) + " "
                    + ((TextView) played.findViewById(R.id.tv_game_status)).getText());
            View bye = rounds.getExpandableListAdapter().getChildView(0, 1, false, null, rounds);
            assertEquals("雷霆 -- 轮空 --", side(bye, 1) + " " + side(bye, 2));
        } finally {
            SportVenueParams.currentGameEvent = before;
        }
    }

    /** A side of a schedule row: its name and its score. */
    private static String side(View row, int side) {
        int name = side == 1 ? R.id.tv_game_schedule_details_1 : R.id.tv_game_schedule_details_2;
        int score = side == 1 ? R.id.tv_game_score_1 : R.id.tv_game_score_2;
        return ((TextView) row.findViewById(name)).getText() + " " + ((TextView) row.findViewById(score)).getText();
    }
}
