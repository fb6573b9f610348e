package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.sportvenuelib.governmentcompetition.OfficialGameEntry;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 选择俱乐部 lists the clubs the user manages; a club opens 赛事管理 (MatchManageActivity) with its games. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ChooseClubActivityTest {

    private static final String CLUBS = Backend.path(EAPIConstants.getUserUrl() + "/api/club/system/myManageClubList");
    private static final String GAMES = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/gameEventList");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void aManagedClubOpensItsGames() throws Exception {
        backend.answerPath(CLUBS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"clubId\":12,\"clubName\":\"飞羽俱乐部\",\"clubType\":2}]}");
        backend.answerPath(GAMES, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageObj\":{\"items\":[]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterChooseClubActivity(caller);
        ActivityController<ChooseClubActivity> choose = Robolectric.buildActivity(ChooseClubActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);

        ListView clubs = (ListView) choose.get().findViewById(R.id.xListView);
        clubs.performItemClick(null, 1, 0);
        Intent manage = Shadows.shadowOf(choose.get()).getNextStartedActivity();
        assertEquals(MatchManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(12, manage.getIntExtra("clubId", 0));
        assertEquals(2, manage.getIntExtra("categoryId", 0));
        choose.pause().stop().destroy();

        ActivityController<MatchManageActivity> games = Robolectric.buildActivity(MatchManageActivity.class, manage).setup();
        Backend.await(backend, 2);
        assertEquals(12, new JSONObject(backend.lastRequest(GAMES).body).getInt("clubId"));
        assertEquals(View.VISIBLE, games.get().findViewById(R.id.layout_no).getVisibility());
        games.pause().stop().destroy();
    }
    /** Opening the chooser asks once for the clubs; a list shorter than the window asks for no further page. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void openingAsksForTheClubsOnce() throws Exception {
        backend.answerPath(CLUBS, clubs(2));
        ActivityController<ChooseClubActivity> choose = open();
        ListView list = (ListView) choose.get().findViewById(R.id.xListView);
        Wait.turns(50);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        assertEquals(1, asked());
        choose.pause().stop().destroy();
    }

    /** A finger that scrolls a long list to its end asks for the next clubs once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void scrollingToTheEndAsksOnceMore() throws Exception {
        backend.answerPath(CLUBS, clubs(30));
        ActivityController<ChooseClubActivity> choose = open();
        ListView list = (ListView) choose.get().findViewById(R.id.xListView);
        Wait.turns(50);
        assertEquals(1, asked());
        assertTrue(list.getLastVisiblePosition() < list.getAdapter().getCount() - 1);

        dragToTheEnd(choose.get(), list);
        Backend.await(backend, 2);
        Wait.turns(50);
        assertEquals(2, asked());
        choose.pause().stop().destroy();
    }

    /** The next answer, with a club new at its top, is the list shown, and a row opens the club drawn in it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theNextAnswerIsShownAndARowOpensItsClub() throws Exception {
        backend.answerPath(CLUBS, clubs(30));
        ActivityController<ChooseClubActivity> choose = open();
        ListView list = (ListView) choose.get().findViewById(R.id.xListView);
        Wait.turns(50);
        backend.answerPath(CLUBS, clubs(30).replace("[", "[{\"clubId\":40,\"clubName\":\"新俱乐部\",\"clubType\":2},"));
        dragToTheEnd(choose.get(), list);
        Backend.await(backend, 2);
        Wait.turns(50);

        assertEquals(31, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        list.performItemClick(null, 1, 0);
        assertEquals(40, Shadows.shadowOf(choose.get()).getNextStartedActivity().getIntExtra("clubId", 0));
        choose.pause().stop().destroy();
    }

    private ActivityController<ChooseClubActivity> open() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        OfficialGameEntry.enterChooseClubActivity(caller);
        ActivityController<ChooseClubActivity> choose = Robolectric.buildActivity(ChooseClubActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        Backend.await(backend, 1);
        return choose;
    }

    private int asked() {
        int asked = 0;
        for (LarkBackend.Request request : backend.getRequests()) {
            asked += CLUBS.equals(request.path) ? 1 : 0;
        }
        return asked;
    }

    private static String clubs(int count) {
        StringBuilder clubs = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            clubs.append(i > 1 ? "," : "").append("{\"clubId\":").append(i).append(",\"clubName\":\"俱乐部").append(i)
                    .append("\",\"clubType\":2}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":[" + clubs + "]}";
    }

    /** Drags a finger up the list in slow strokes (no fling) until its last row shows. */
    private static void dragToTheEnd(Activity activity, ListView list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() * 0.8f;
        float to = at[1] + list.getHeight() * 0.2f;
        View decor = activity.getWindow().getDecorView();
        for (int stroke = 0; stroke < 30 && list.getLastVisiblePosition() < list.getAdapter().getCount() - 1; stroke++) {
            long now = SystemClock.uptimeMillis();
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                decor.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 50, MotionEvent.ACTION_MOVE, x, from - (from - to) * step / 10, 0));
            }
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 1000, MotionEvent.ACTION_MOVE, x, to, 0));
            decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 1050, MotionEvent.ACTION_UP, x, to, 0));
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
