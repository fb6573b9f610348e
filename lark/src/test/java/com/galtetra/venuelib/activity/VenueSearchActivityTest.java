package com.galtetra.venuelib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmero.framework.hybrid.entity.WebPageInfo;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.RespBizPlaceBaseInfo;
import com.galtetra.lark.Finger;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;
import com.galtetra.venuelib.R;
import com.galtetra.venuelib.VenueEntry;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** 场馆搜索 as the venue tab opens it: typed words ask for suggestions; the results screen lists what the words find. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class VenueSearchActivityTest {

    private static final String SEARCH = Backend.path(EAPIConstants.getUserUrl() + "api/place/placeSearch");
    private static final String FOUND = "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":301,"
            + "\"name\":\"深圳湾体育中心\",\"address\":\"滨海大道\",\"lowestPrice\":30.5,\"districtObj\":{\"id\":5,\"name\":\"南山区\"},"
            + "\"categorys\":[{\"id\":2}]}]}}";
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
    public void suggestionsThenTheResultsScreen() throws Exception {
        backend.answerPath(SEARCH, FOUND);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterVenueSearchActivity(caller, 1, false);
        ActivityController<VenueSearchActivity> searchController = Robolectric.buildActivity(VenueSearchActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        VenueSearchActivity search = searchController.get();
        EditText box = (EditText) search.findViewById(R.id.venueSearch);
        box.setText("深圳湾");
        Backend.await(backend, 1);

        assertEquals("深圳湾", new JSONObject(backend.lastRequest(SEARCH).body).getString("keywords"));
        ListView think = (ListView) search.findViewById(R.id.thinkList);
        assertEquals("深圳湾体育中心", ((RespBizPlaceBaseInfo) think.getAdapter().getItem(0)).getName());

        assertEquals("确定", ((TextView) search.findViewById(R.id.tvSearch)).getText().toString());
        // 确定 opens the results with these extras (the click itself needs a focused window).
        Intent results = new Intent(search, SearchResultActivity.class).putExtra("keys", "深圳湾")
                .putExtra("cityId", 1).putExtra("type", 1).putExtra("isFromH5", false);
        ActivityController<SearchResultActivity> resultController = Robolectric.buildActivity(SearchResultActivity.class, results).setup();
        SearchResultActivity result = resultController.get();
        Backend.await(backend, 2);
        ListAdapter list = ((ListView) result.findViewById(R.id.search_result)).getAdapter();
        RespBizPlaceBaseInfo row = null;
        for (int i = 0; i < list.getCount() && row == null; i++) {
            if (list.getItem(i) instanceof RespBizPlaceBaseInfo) {
                row = (RespBizPlaceBaseInfo) list.getItem(i);
            }
        }
        assertEquals(301, row.getId());
        assertEquals("深圳湾", ((EditText) result.findViewById(R.id.result_venueSearch)).getText().toString());
        searchController.pause().stop().destroy();
        resultController.pause().stop().destroy();
    }

    /** A pull on the results, when the words now find nothing, shows 暂无数据 in place of the list. */
    @Test
    public void aPullThatFindsNothingShowsTheEmptyView() throws Exception {
        backend.answerPath(SEARCH, FOUND);
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keys", "深圳湾")
                        .putExtra("type", 1)).setup();
        Backend.await(backend, 1);
        ListView list = (ListView) controller.get().findViewById(R.id.search_result);
        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200}");
        Finger.drag(list, 200 * list.getResources().getDisplayMetrics().density);
        Backend.await(backend, 2);

        ArrayList<View> empty = new ArrayList<>();
        controller.get().getWindow().getDecorView().findViewsWithText(empty, "暂无数据", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, empty.size());
        assertTrue(empty.get(0).isShown());
        controller.pause().stop().destroy();
    }

    /** 清除历史, then a suggestion tapped on the same visit: the next visit's history holds that venue alone. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aSuggestionTappedAfterClearingIsTheOnlyHistory() throws Exception {
        backend.answerPath(SEARCH, FOUND);
        VenueSearchActivity first = visit();
        ((EditText) first.findViewById(R.id.venueSearch)).setText("深圳湾");
        Backend.await(backend, 1);
        Finger.tap(first.findViewById(R.id.thinkList), "深圳湾体育中心");

        backend.answerPath(SEARCH, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":[{\"id\":302,"
                + "\"name\":\"南山体育馆\",\"address\":\"南海大道\",\"categorys\":[{\"id\":2}]}]}}");
        VenueSearchActivity second = visit();
        ListView history = (ListView) second.findViewById(R.id.lv_search_history);
        ArrayList<View> rows = new ArrayList<>();
        history.findViewsWithText(rows, "深圳湾体育中心", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
        Finger.tap(second.getWindow().getDecorView(), "清除历史");
        ((EditText) second.findViewById(R.id.venueSearch)).setText("南山");
        Backend.await(backend, 2);
        Finger.tap(second.findViewById(R.id.thinkList), "南山体育馆");

        history = (ListView) visit().findViewById(R.id.lv_search_history);
        assertEquals(1, history.getAdapter().getCount() - history.getFooterViewsCount());
        rows.clear();
        history.findViewsWithText(rows, "南山体育馆", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, rows.size());
    }

    /** The line under the history is no entry: a tap on it opens nothing and keeps the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTapOnTheLineUnderTheHistoryOpensNothing() throws Exception {
        backend.answerPath(SEARCH, FOUND);
        VenueSearchActivity first = visit();
        ((EditText) first.findViewById(R.id.venueSearch)).setText("深圳湾");
        Backend.await(backend, 1);
        Finger.tap(first.findViewById(R.id.thinkList), "深圳湾体育中心");
        Shadows.shadowOf(first).getNextStartedActivity();

        VenueSearchActivity second = visit();
        ListView history = (ListView) second.findViewById(R.id.lv_search_history);
        Finger.tap(history.getChildAt(history.getChildCount() - 1));
        assertNull(Shadows.shadowOf(second).getNextStartedActivity());
        assertFalse(second.isFinishing());
    }

    /** A venue whose name has a '#' picked again from the history: its page gets the whole venue. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aVenueFromTheHistoryOpensItsPageWithTheWholeVenue() throws Exception {
        backend.answerPath(SEARCH, FOUND.replace("深圳湾体育中心", "春茧#2馆"));
        VenueSearchActivity first = visit();
        ((EditText) first.findViewById(R.id.venueSearch)).setText("春茧");
        Backend.await(backend, 1);
        Finger.tap(first.findViewById(R.id.thinkList), "春茧#2馆");

        VenueSearchActivity second = visit(2);
        Finger.tap(second.findViewById(R.id.lv_search_history), "春茧#2馆");
        Intent web = Shadows.shadowOf(second).getNextStartedActivity();
        String url = ((WebPageInfo) web.getParcelableExtra(WebFragment.ARG_PARAM_PAGE_INFO)).getInitUrl();
        // Read as the web view reads it once the module's folder is put before it.
        Uri page = Uri.parse("file:///" + url);
        assertEquals("春茧#2馆", new JSONObject(page.getQueryParameter("baseInfo")).getString("name"));
    }

    /** 场馆搜索 opened from the venue tab as the program opens it. */
    private static VenueSearchActivity visit() {
        return visit(1);
    }

    /** 场馆搜索 opened with the given type (1 opens a venue's booking, any other its page). */
    private static VenueSearchActivity visit(int type) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        VenueEntry.enterVenueSearchActivity(caller, type, false);
        return Robolectric.buildActivity(VenueSearchActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
    }
}
