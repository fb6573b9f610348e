package com.galtetra.sportvenuelib.governmentcompetition.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.sportvenuelib.R;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Picking the game a new match belongs to, as MatchCreateActivity opens the chooser. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MatchCreateGameChooseActivityTest {

    private static final String DISTRICTS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/base/queryDistrictListByCityId");
    private static final String EVENTS = Backend.path(EAPIConstants.getUserUrl() + "api/stadium/gameEvent/getClubPlaceGameEventList");
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        backend.answerPath(DISTRICTS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":61,\"name\":\"鼓楼区\"}]}");
    }

    @After
    public void tearDown() {
        backend.close();
    }

    private MatchCreateGameChooseActivity open() throws Exception {
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MatchCreateGameChooseActivity.class)
                .putExtra("categoryId", 2).putExtra("clubId", 15);
        MatchCreateGameChooseActivity activity = Robolectric.buildActivity(MatchCreateGameChooseActivity.class, intent).setup().get();
        Backend.await(backend, 2);
        return activity;
    }

    @Test
    public void listsTheClubsGamesInTheFirstDistrictAndReturnsThePickedOne() throws Exception {
        backend.answerPath(EVENTS, "{\"ret\":true,\"errcode\":200,\"data\":[{\"id\":501,\"name\":\"周末联赛\","
                + "\"startTime\":0,\"endTime\":0,\"placeInfo\":{\"address\":\"体育路8号\"}}]}");
        MatchCreateGameChooseActivity activity = open();

        assertEquals("鼓楼区", ((TextView) activity.findViewById(R.id.btn_city)).getText().toString());
        JSONObject sent = new JSONObject(backend.lastRequest(EVENTS).body);
        assertEquals(15, sent.getInt("clubId"));
        assertEquals(2, sent.getInt("categoryId"));
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(View.VISIBLE, list.getVisibility());
        int row = list.getHeaderViewsCount();
        View first = list.getAdapter().getView(row, null, list);
        assertEquals("周末联赛", ((TextView) first.findViewById(R.id.tv_activity_name)).getText().toString());
        assertEquals("体育路8号", ((TextView) first.findViewById(R.id.tv_address)).getText().toString());

        list.performItemClick(first, row, row);
        assertTrue(activity.isFinishing());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(501, result.getIntExtra("eventId", 0));
        assertEquals("周末联赛", result.getStringExtra("name"));
    }

    @Test
    public void noGamesShowsTheEmptyLayout() throws Exception {
        backend.answerPath(EVENTS, "{\"ret\":true,\"errcode\":200,\"data\":[]}");
        MatchCreateGameChooseActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.list_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no).getVisibility());
    }

    /** A full first page of ten games, then a drag to the footer: the next page's games follow, and no game shows twice. */
    @Test
    public void loadingMoreAfterAFullPageListsTheNextPage() throws Exception {
        backend.setKey(r -> r.path + (r.body.contains("\"pageNo\":1") ? "?1" : ""));
        backend.answerPath(EVENTS, games(1, 10));
        backend.answerPath(EVENTS + "?1", games(11, 3));
        MatchCreateGameChooseActivity activity = open();
        ListView list = (ListView) activity.findViewById(R.id.list_view);
        assertEquals(10, shown(list).size());

        Finger.drag(list, -3 * list.getHeight());
        assertTrue(Wait.until(() -> shown(list).size() > 10));
        List<String> names = new ArrayList<>();
        for (int id = 1; id <= 13; id++) {
            names.add("赛事" + id);
        }
        assertEquals(names, shown(list));
    }

    /** The answer of a page of games: count games from id first on. */
    private static String games(int first, int count) {
        StringBuilder items = new StringBuilder();
        for (int id = first; id < first + count; id++) {
            items.append(id == first ? "" : ",").append("{\"id\":").append(id).append(",\"name\":\"赛事").append(id)
                    .append("\",\"startTime\":0,\"endTime\":0,\"placeInfo\":{\"address\":\"体育路\"}}");
        }
        return "{\"ret\":true,\"errcode\":200,\"data\":[" + items + "]}";
    }

    /** The names of the games the list holds, top to bottom. */
    private static List<String> shown(ListView list) {
        List<String> names = new ArrayList<>();
        for (int row = list.getHeaderViewsCount(); row < list.getAdapter().getCount() - list.getFooterViewsCount(); row++) {
            View view = list.getAdapter().getView(row, null, list);
            names.add(((TextView) view.findViewById(R.id.tv_activity_name)).getText().toString());
        }
        return names;
    }
}
