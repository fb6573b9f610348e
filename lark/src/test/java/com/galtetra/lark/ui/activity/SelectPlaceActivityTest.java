package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;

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
public class SelectPlaceActivityTest {

    /** Choosing a session (activityId, as GameDetailActivity's enroll opens it): one tab per date the server gives. */
    @Test
    public void showsADateTabPerSessionDay() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/getProductDateAndDistrictInfo.api").getPath();
            long day = 24L * 3600 * 1000;
            long now = System.currentTimeMillis();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"activityId\":31,\"activityDate\":" + (now + day) + ",\"districtList\":[{\"id\":3,\"name\":\"朝阳区\"}]},"
                    + "{\"activityId\":31,\"activityDate\":" + (now + 2 * day) + ",\"districtList\":[]}]}");
            ActivityController<SelectPlaceActivity> controller = Robolectric.buildActivity(SelectPlaceActivity.class,
                    new Intent().putExtra("activityId", 31)).setup();
            SelectPlaceActivity activity = controller.get();
            LinearLayout dates = (LinearLayout) activity.findViewById(R.id.date_layout);
            Wait.until(() -> dates.getChildCount() >= 2);
            assertEquals(2, dates.getChildCount());
            assertEquals(31, new JSONObject(backend.lastRequest(path).body).getInt("activityId"));
            controller.pause().stop().destroy();
        }
    }

    /** A session day whose district has no places: the sessions are asked for all the same, and none shows. */
    @Test
    public void aDistrictWithoutPlacesShowsNoSession() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String api = EAPIConstants.getUserUrl() + "app/api/activity/";
            String products = new URL(api + "getActivityProductAndPlaceList.api").getPath();
            backend.answerPath(new URL(api + "getProductDateAndDistrictInfo.api").getPath(), "{\"ret\":true,\"errcode\":200,\"data\":["
                    + "{\"activityId\":31,\"activityDate\":" + System.currentTimeMillis() + ",\"districtList\":[{\"id\":3,\"name\":\"朝阳区\"}]}]}");
            backend.answerPath(new URL(api + "getBizPlaceList.api").getPath(), "{\"ret\":true,\"errcode\":200,\"data\":[]}");
            backend.answerPath(products, "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":0,\"items\":[]}}");
            ActivityController<SelectPlaceActivity> controller = Robolectric.buildActivity(SelectPlaceActivity.class,
                    new Intent().putExtra("activityId", 31)).setup();
            android.view.View none = controller.get().findViewById(R.id.select_place_activity_no_layout);
            Wait.until(() -> backend.lastRequest(products) != null && none.getVisibility() == android.view.View.VISIBLE);
            assertEquals(android.view.View.VISIBLE, none.getVisibility());
            assertEquals(3, new JSONObject(backend.lastRequest(products).body).getInt("districtId"));
            controller.pause().stop().destroy();
        }
    }
}
