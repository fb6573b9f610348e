package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /** The activities the server finds for the keyword (as SearchActivity opens it); a row opens its detail. */
    @Test
    public void listsWhatTheServerFinds() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/getActivityList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,\"items\":["
                    + "{\"id\":41,\"title\":\"周末羽毛球\",\"minPrice\":\"30\",\"maxPrice\":\"30\",\"activity\":1,\"distance\":1200},"
                    + "{\"id\":42,\"title\":\"夜场羽毛球\",\"minPrice\":\"20\",\"maxPrice\":\"40\",\"activity\":1,\"distance\":1200}]}}");
            ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class,
                    new Intent().putExtra("keys", "羽毛球").putExtra("cityId", 3)).setup();
            SearchResultActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.resultListId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 2);
            assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals("羽毛球", sent.getString("key"));
            assertEquals(3, sent.getInt("cityId"));
            controller.pause().stop().destroy();
        }
    }
}
