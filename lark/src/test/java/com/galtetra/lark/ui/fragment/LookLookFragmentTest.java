package com.galtetra.lark.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.ui.activity.SingleOutSports;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LookLookFragmentTest {

    /** The older home page: the chosen city, the server's topic, menu and activities; a menu opens its activities. */
    @Test
    public void showsTheCitysHomePage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("location", 0).edit()
                .putString("cityName", "上海").putInt("cityId", 2).commit();
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/index.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{"
                    + "\"subjects\":[{\"id\":9,\"title\":\"春季联赛\",\"subtitle\":\"报名开始\",\"type\":1,\"image\":{}}],"
                    + "\"menuBlocks\":[{\"id\":3,\"name\":\"羽毛球\"}],"
                    + "\"pageObj\":{\"total\":2,\"items\":[{\"id\":41,\"title\":\"周末羽毛球\",\"distance\":300},"
                    + "{\"id\":42,\"title\":\"夜跑\",\"distance\":900}]}}}");
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            Activity host = controller.get();
            host.getFragmentManager().beginTransaction().add(android.R.id.content, new LookLookFragment()).commitNow();
            TextView topic = (TextView) host.findViewById(R.id.one_viewpager_Name);
            Wait.until(() -> topic.getText().length() != 0);
            assertEquals("春季联赛", topic.getText().toString());
            assertEquals("上海", ((TextView) host.findViewById(R.id.locationId)).getText().toString());
            ListView list = (ListView) host.findViewById(R.id.look_look_listViewId);
            assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertEquals(2, new JSONObject(backend.lastRequest(path).body).getInt("cityId"));

            GridView menu = (GridView) host.findViewById(R.id.gridViewId);
            menu.performItemClick(null, 0, 0);
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(SingleOutSports.class.getName(), next.getComponent().getClassName());
            assertEquals(1001, next.getIntExtra("req", 0));
            assertEquals(3, next.getIntExtra("id", 0));
            controller.pause().stop().destroy();
        }
    }

    /** An index answer with no data section: the loading ends and the page stays, showing the city. */
    @Test
    public void keepsThePageWhenTheIndexHasNoData() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/activity/index.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200}");
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
            Activity host = controller.get();
            host.getFragmentManager().beginTransaction().add(android.R.id.content, new LookLookFragment()).commitNow();
            Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals("北京", ((TextView) host.findViewById(R.id.locationId)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
