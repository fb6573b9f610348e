package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class DarenPageActivityTest {
    private static final String PROFILE = "/app/api/user/visitorUser.api";
    private static final String LIST = "/app/api/activity/masterActiveEntityList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(21);
        // As LarkApp does at start.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(KeelApplication.getApplicationConext()));
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The chosen organizer's profile, as the signed-in user sees it, fills the header, then the first page of that organizer's activities is listed under it. */
    @Test
    public void showsOrganizerAndActivities() throws Exception {
        backend.answerPath(PROFILE, "{\"ret\":true,\"errcode\":200,\"data\":{\"respStationMaster\":{\"nick\":\"李达人\",\"brief\":\"周末组织羽毛球\","
                + "\"activity\":5,\"image\":{\"imageUrl\":\"\",\"thumbnailUrl\":\"\"}}}}");
        backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"title\":\"周六羽毛球\",\"memberNum\":3,"
                + "\"maxPrice\":50,\"minPrice\":50,\"cagetory\":{\"name\":\"羽毛球\"},\"bizPlaceName\":\"东区\"}]}}");

        Intent open = new Intent(KeelApplication.getApplicationConext(), DarenPageActivity.class).putExtra("stationMasterId", 58);
        DarenPageActivity activity = Robolectric.buildActivity(DarenPageActivity.class, open).setup().get();
        ListView list = ((PullToRefreshListView) activity.findViewById(R.id.daren_activity_list)).getRefreshableView();
        Wait.until(() -> list.getAdapter().getCount() >= 2);
        assertEquals("李达人", ((TextView) activity.findViewById(R.id.daren_name)).getText().toString());
        JSONObject profile = new JSONObject(backend.lastRequest(PROFILE).body);
        assertEquals(21, profile.getInt("currentUid"));
        assertEquals(58, profile.getInt("sourceUid"));
        assertEquals(58, new JSONObject(backend.lastRequest(LIST).body).getInt("stationMasterId"));
        assertEquals(1, new JSONObject(backend.lastRequest(LIST).body).getInt("pageNum"));
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("周六羽毛球", ((TextView) row.findViewById(R.id.activity_title)).getText().toString());
        assertEquals("可报名", ((TextView) row.findViewById(R.id.activity_type)).getText().toString());
    }
}
