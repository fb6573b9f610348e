package com.lorvevik.yhy.ui.scenic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;
import android.widget.ListView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.base.view.customview.NoScrollGridView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.city.bean.AddressBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * The scenic home (its booths, then the local and surrounding lists) and the scenic list it opens
 * for a theme, with the filter tabs the server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class ScenicScreensTest {
    private YhyGateway server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    @Test
    public void homeShowsThemesAndListsAndOpensAThemeList() throws Exception {
        server.answer("resourcecenter.getMultiBooths", SdkProtocol.answer("{\"value\":["
                + "{\"code\":\"JX_SCENIC_EIGHT_BALL\",\"showcases\":[{\"title\":\"古镇\",\"operationContent\":\"12\"}]}]}"));
        server.answer("items.getScenicList", SdkProtocol.answer("{\"hasNext\":false,\"list\":["
                + "{\"id\":7,\"name\":\"石林\",\"price\":17500}]}"));
        server.answer("items.getScenics", SdkProtocol.answer("{\"hasNext\":false,\"list\":["
                + "{\"id\":8,\"name\":\"九乡\",\"price\":9000}]}"));
        // Nothing in the app opens the scenic home (no page code names it): it starts on its own.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScenicHomeActivity.class);
        ScenicHomeActivity activity = Robolectric.buildActivity(ScenicHomeActivity.class, intent).setup().get();
        Wait.until(() -> Views.hasText(activity.getWindow().getDecorView(), "九乡"));

        GridView grid = (NoScrollGridView) activity.findViewById(R.id.noscroll_gridview);
        assertTrue(Views.hasText(grid, "古镇"));
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "石林"));
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "九乡"));
        assertEquals("530100", SdkProtocol.callParams(server.requests("items.getScenics").get(0), 0, 1).get("queryParam")
                .replaceAll(".*\"regionCode\":(\\d+).*", "$1"));

        // A theme opens the scenic list of that theme; the list asks for its filters, then the spots.
        grid.performItemClick(null, 0, 0);
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScenicListActivity.class.getName(), list.getComponent().getClassName());
        server.answer("resourcecenter.getQueryTermList", SdkProtocol.answer("{\"queryTermList\":["
                + "{\"text\":\"主题\",\"queryTermList\":[{\"type\":\"SUBJECT\",\"text\":\"全部\",\"value\":\"0\"},"
                + "{\"type\":\"SUBJECT\",\"text\":\"古镇\",\"value\":\"12\"}]}]}"));
        int before = server.getRequests().size();
        ScenicListActivity listActivity = Robolectric.buildActivity(ScenicListActivity.class, list).setup().get();
        ListView rows = listActivity.getBaseDropListView().getListView();
        Wait.until(() -> Views.hasText(rows, "石林"));

        assertEquals(1, listActivity.getAdapter().getCount());
        assertTrue(Views.hasText(rows, "石林"));
        AppScreens.assertSent(server, before, "items.getScenicList", "queryTerms",
                terms -> terms.contains("SUBJECT") && terms.contains("12"));
        rows.performItemClick(null, rows.getHeaderViewsCount(), 0);
        Intent detail = shadowOf(listActivity).getNextStartedActivity();
        assertEquals(7L, detail.getLongExtra(SPUtils.EXTRA_ID, 0));
    }

    /**
     * The surrounding spots' list (the home's "more" under its second tab): filters, the city's
     * neighbours and the first page come in one answer; the list asks for all neighbours, then
     * for the one tapped.
     */
    @Test
    public void aroundListFiltersByTheNeighbouringCities() throws Exception {
        server.answer("items.getScenicList", SdkProtocol.answer("{\"hasNext\":false,"
                + "\"filtes\":\"{\\\"queryTermList\\\":[{\\\"text\\\":\\\"主题\\\",\\\"queryTermList\\\":"
                + "[{\\\"type\\\":\\\"SUBJECT\\\",\\\"text\\\":\\\"全部\\\",\\\"value\\\":\\\"0\\\"}]}]}\","
                + "\"destination\":\"{\\\"circumCities\\\":[{\\\"code\\\":530300,\\\"name\\\":\\\"曲靖\\\"},"
                + "{\\\"code\\\":530400,\\\"name\\\":\\\"玉溪\\\"}]}\","
                + "\"list\":[{\"id\":9,\"name\":\"抚仙湖\"}]}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoScenicListActivity(home, "scenic_around", "周边景区", null, null);
        ScenicListActivity list = Robolectric.buildActivity(ScenicListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Wait.until(() -> list.getAdapter().getCount() == 1);

        assertEquals(1, list.getAdapter().getCount());
        assertTrue(Views.hasText(list.getWindow().getDecorView(), "曲靖"));
        assertTrue(Views.hasText(list.getWindow().getDecorView(), "全部"));
        // the "all" entry first, then each neighbour
        View yuxi = findText(list.getWindow().getDecorView(), "玉溪");
        int before = server.getRequests().size();
        yuxi.performClick();
        AppScreens.assertSent(server, before, "items.getScenicList", "queryTerms",
                terms -> terms.contains("530400") && !terms.contains("530300"));
        before = server.getRequests().size();
        findText(list.getWindow().getDecorView(), "全部").performClick();
        AppScreens.assertSent(server, before, "items.getScenicList", "queryTerms",
                terms -> terms.contains("530300,530400"));
    }

    /**
     * A theme's list names its theme on the first tab; a keyword typed there searches the list
     * again, even when the server gives it a single filter tab.
     */
    @Test
    public void themeListTakesAKeyword() throws Exception {
        server.answer("resourcecenter.getQueryTermList", SdkProtocol.answer("{\"queryTermList\":["
                + "{\"text\":\"主题\",\"queryTermList\":[{\"type\":\"SUBJECT\",\"text\":\"全部\",\"value\":\"0\"}]}]}"));
        server.answer("items.getScenicList", SdkProtocol.answer("{\"hasNext\":false,\"list\":[{\"id\":7,\"name\":\"石林\"}]}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoScenicListActivity(home, "scenic_list", "12", "古镇");
        ScenicListActivity list = Robolectric.buildActivity(ScenicListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Wait.until(() -> list.getAdapter().getCount() == 1);
        assertEquals("古镇", list.getBaseDropListView().getDropDownMenu().getTabText(0));

        list.findViewById(R.id.line_top_search_view_search_value).performClick();
        int before = server.getRequests().size();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", "石林"));
        AppScreens.assertSent(server, before, "items.getScenicList", "queryTerms", terms -> terms.contains("石林"));
    }

    /** A destination picked above the local list searches that city's spots. */
    @Test
    public void localListSearchesThePickedDestination() throws Exception {
        server.answer("resourcecenter.getQueryTermList", SdkProtocol.answer("{\"queryTermList\":["
                + "{\"text\":\"主题\",\"queryTermList\":[{\"type\":\"SUBJECT\",\"text\":\"全部\",\"value\":\"0\"}]}]}"));
        server.answer("items.getScenicList", SdkProtocol.answer("{\"hasNext\":false,\"list\":[{\"id\":7,\"name\":\"石林\"}]}"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoScenicListActivity(home, "scenic_local", "景区", null, "530100");
        ScenicListActivity list = Robolectric.buildActivity(ScenicListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Wait.until(() -> list.getAdapter().getCount() == 1);

        list.findViewById(R.id.line_top_search_view_location_layout).performClick();
        AddressBean dali = new AddressBean();
        dali.setName("大理");
        dali.setCityCode("532900");
        int before = server.getRequests().size();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("select_city", dali));
        AppScreens.assertSent(server, before, "items.getScenicList", "queryTerms",
                terms -> terms.contains("532900") && !terms.contains("530100"));
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
