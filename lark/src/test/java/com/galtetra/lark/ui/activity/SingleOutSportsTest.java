package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.ui.customView.popButton.PopupButton;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SingleOutSportsTest {

    /** A category's activities (req 1002 with the category id, as AllSortActivity opens it), under its filters' words. */
    @Test
    public void listsTheCategorysActivities() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/getActivityList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":1,\"items\":["
                    + "{\"id\":61,\"title\":\"篮球周赛\",\"minPrice\":\"10\",\"maxPrice\":\"10\",\"distance\":500}]}}");
            ActivityController<SingleOutSports> controller = Robolectric.buildActivity(SingleOutSports.class,
                    new Intent().putExtra("req", 1002).putExtra("cityId", 2).putExtra("name", "篮球").putExtra("id", 5)).setup();
            SingleOutSports activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.sosId);
            Wait.until(() -> list.getAdapter() != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() >= 1);
            assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertEquals("篮球", ((TextView) activity.findViewById(R.id.title_top_textId)).getText().toString());
            assertEquals("日期", ((PopupButton) activity.findViewById(R.id.date_category)).getText().toString());
            assertEquals("区域", ((PopupButton) activity.findViewById(R.id.area_category)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(5, sent.getInt("categoryId"));
            assertEquals(2, sent.getInt("cityId"));
            controller.pause().stop().destroy();
        }
    }
}
