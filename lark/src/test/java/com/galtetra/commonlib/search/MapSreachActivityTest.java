package com.galtetra.commonlib.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.galtetra.commonlib.R;
import com.galtetra.commonlib.search.impl.MapSreachActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.RespSearchPlaceInfo;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MapSreachActivityTest {
    private static final String PATH = "/search/searchPlace.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * As the venue picker opens it (lat, lng, cityId): a search sends the key and the place, the
     * places found are listed, and picking one hands it back with the key.
     */
    @Test
    public void searchListsPlacesAndReturnsThePickedOne() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{\"total\":2,\"items\":["
                + "{\"name\":\"奥体中心\",\"address\":\"北辰东路\",\"place_id\":5},"
                + "{\"name\":\"工人体育馆\",\"address\":\"工体北路\",\"place_id\":6}]}}");
        Intent intent = new Intent(KeelApplication.getApplicationConext(), MapSreachActivity.class)
                .putExtra("lat", 39.9).putExtra("lng", 116.4).putExtra("cityId", 1);
        MapSreachActivity activity = Robolectric.buildActivity(MapSreachActivity.class, intent).setup().get();

        ListView list = (ListView) activity.findViewById(R.id.seacher_activity_lv_result);
        EditText query = (EditText) activity.findViewById(R.id.query);
        query.setText("体育");

        Wait.until(() -> list.getAdapter().getCount() >= list.getHeaderViewsCount() + list.getFooterViewsCount() + 2);
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals("体育", sent.getString("content"));
        assertEquals(1, sent.getInt("city_id"));
        assertEquals(0, sent.getInt("page_num"));
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());

        int position = list.getHeaderViewsCount() + 1;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        RespSearchPlaceInfo picked = (RespSearchPlaceInfo) shadow.getResultIntent().getSerializableExtra("RespSearchPlaceInfo");
        assertNotNull(picked);
        assertEquals("工人体育馆", picked.getName());
        assertEquals("体育", picked.getKeyWord());
    }

    /** The clear button, then the same word put in again at once (as an input method commits it): the places are listed again. */
    @Test
    public void theSameWordAfterClearingListsThePlacesAgain() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{\"total\":1,\"items\":["
                + "{\"name\":\"奥体中心\",\"address\":\"北辰东路\",\"place_id\":5}]}}");
        MapSreachActivity activity = Robolectric.buildActivity(MapSreachActivity.class,
                new Intent(KeelApplication.getApplicationConext(), MapSreachActivity.class)).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.seacher_activity_lv_result);
        EditText query = (EditText) activity.findViewById(R.id.query);
        query.setText("体育");
        assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1));

        Finger.tap(activity.findViewById(R.id.search_clear));
        query.setText("体育");
        assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1));
    }
}
