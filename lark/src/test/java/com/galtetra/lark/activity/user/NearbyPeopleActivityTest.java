package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.larkutillib.PreferencesUtils;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NearbyPeopleActivityTest {

    /**
     * The nearby screen, under its title bar, asks for the players around the stored place and lists them with their
     * distance, from the list's top.
     */
    @Test
    public void listsThePlayersAroundTheStoredPlace() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "latitude", "39.9");
        PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "longitude", "116.4");
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "homepage/nearbyPlayerListV2.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":1,\"items\":["
                    + "{\"uid\":21,\"nickname\":\"跑者\",\"distance\":1234,\"relationtype\":2,\"sign\":\"每天五公里\"}]}}");
            ActivityController<NearbyPeopleActivity> controller =
                    Robolectric.buildActivity(NearbyPeopleActivity.class).setup();
            NearbyPeopleActivity activity = controller.get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 1);
            assertEquals(1, rows.getCount());
            // Once the refresh is over, the first player's row starts at the list's top (under the hidden header's divider).
            Wait.until(() -> list.getChildCount() > list.getHeaderViewsCount());
            assertEquals(list.getDividerHeight(), list.getChildAt(list.getHeaderViewsCount()).getTop());
            assertEquals("附近的人", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            View row = rows.getView(0, null, list);
            assertEquals("跑者", ((TextView) row.findViewById(R.id.nearby_people_item_tv_name)).getText().toString());
            assertEquals("＋ 关注", ((TextView) row.findViewById(R.id.nearby_people_item_tv_follow)).getText().toString());
            assertEquals(true, ((TextView) row.findViewById(R.id.nearby_people_item_tv_distance)).getText().toString().startsWith("1.2km"));
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(39.9, sent.getDouble("lat"), 0.001);
            assertEquals(1, sent.getInt("pageNum"));
            controller.pause().stop().destroy();
        }
    }

    /** A next page that fails is asked for again at the next "查看更多", so its players are listed. */
    @Test
    public void asksAgainForANextPageThatFailed() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "homepage/nearbyPlayerListV2.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":2,\"items\":[{\"uid\":21,\"nickname\":\"跑者\",\"relationtype\":2}]}}");
            ActivityController<NearbyPeopleActivity> controller = Robolectric.buildActivity(NearbyPeopleActivity.class).setup();
            View window = controller.get().getWindow().getDecorView();
            ListAdapter rows = ((HeaderViewListAdapter) ((XListView) window.findViewById(R.id.list_view)).getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 1);
            backend.answerPath(path, "{\"ret\":false,\"errcode\":500,\"errMsg\":\"服务繁忙\"}");
            Finger.tap(window, "查看更多");
            Wait.until(() -> "服务繁忙".equals(ShadowToast.getTextOfLatestToast()));
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":2,\"items\":[{\"uid\":22,\"nickname\":\"骑手\",\"relationtype\":2}]}}");
            Finger.tap(window, "查看更多");
            Wait.until(() -> rows.getCount() == 2);
            assertEquals(2, new JSONObject(backend.lastRequest(path).body).getInt("pageNum"));
            assertEquals(2, rows.getCount());
            controller.pause().stop().destroy();
        }
    }
}
