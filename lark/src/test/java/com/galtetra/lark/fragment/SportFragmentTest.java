package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.activity.MainActivity;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The sport tab, opened by the main screen: the club activities around the place the location gives. */
@RunWith(RobolectricTestRunner.class)
public class SportFragmentTest {

    @Test
    public void listsTheClubActivitiesAroundTheLocatedPlace() throws Exception {
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/club/activity/myDetailActivityList").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"myAllActivitys\":["
                    + "{\"activityName\":\"周末羽毛球\"}],\"pageObj\":{\"total\":2,\"items\":["
                    + "{\"activityName\":\"夜跑团\"},{\"activityName\":\"篮球约战\"}]}}}");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            assertEquals(MainActivity.TAB_SPORT, main.getCurrentTab());
            main.sendBroadcast(new Intent(SportFragment.LOCATION_BCR).putExtra("city", "北京")
                    .putExtra("latitude", "39.9").putExtra("longitude", "116.4"));
            RecyclerView list = (RecyclerView) main.findViewById(R.id.id_stickynavlayout_viewpager);
            for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 3); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(3, list.getAdapter().getItemCount());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(39.9, sent.getDouble("lat"), 0.001);
            assertEquals(0, sent.getInt("pageNum"));
            controller.pause().stop().destroy();
        }
    }
}
