package com.galtetra.lark.found.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.FragmentActivity;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FoundScreensTest {

    /** With location off, the place picker offers only "不显示位置", which goes back as the position. */
    @Test
    public void withLocationOffOnlyNoPositionIsOffered() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setLocationEnabled(false);
        ActivityController<ShowPositionActivity> controller = Robolectric.buildActivity(ShowPositionActivity.class).setup();
        ShowPositionActivity activity = controller.get();
        ListView list = (ListView) activity.findViewById(R.id.position_listview);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("不显示位置", list.getAdapter().getItem(0));

        shadowOf(list).performItemClick(0);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("不显示位置", shadowOf(activity).getResultIntent().getStringExtra("position"));
        controller.pause().stop().destroy();
    }

    /** The friends' activities tab lists the activities the server gives for the signed-in user. */
    @Test
    public void theFriendsActivityTabListsTheirActivities() throws Exception {
        String path = "/app/api/dynamic/dynamicActivity.api";
        try (LarkBackend backend = new SignedIn(12)) {
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                    + "{\"nick\":\"老王\",\"title\":\"周六羽毛球\"}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FoundActivityFriendFragment fragment = new FoundActivityFriendFragment();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = (ListView) fragment.getView().findViewById(R.id.friends_activity_listview);
            Adapter adapter = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> adapter.getCount() != 0);
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(12, sent.getInt("uid"));
            assertEquals(1, sent.getInt("pageNum"));
            android.view.View row = adapter.getView(0, null, list);
            assertEquals("老王", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
            assertEquals("周六羽毛球", ((TextView) row.findViewById(R.id.activity_textview)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
