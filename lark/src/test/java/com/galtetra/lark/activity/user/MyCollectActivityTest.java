package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.CharmAndStrengthActivity;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyCollectActivityTest {
    private static final String VENUES = "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
            + "{\"id\":31,\"name\":\"朝阳羽毛球馆\",\"distance\":850,\"districtObj\":{\"name\":\"朝阳区\"},\"lowestPrice\":60},"
            + "{\"id\":32,\"name\":\"海淀网球中心\",\"distance\":2345,\"districtObj\":{\"name\":\"海淀区\"},\"lowestPrice\":80}]}}";
    private static final String ACTIVITIES = "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
            + "{\"activityId\":71,\"activityType\":2,\"activityName\":\"周末约球\",\"area\":\"东城区\",\"price\":30}]}}";
    private static final String EMPTY = "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}";

    private static String path(String method) throws Exception {
        return new URL(EAPIConstants.getUserUrl() + method).getPath();
    }

    private static ListAdapter rows(View page) {
        return ((HeaderViewListAdapter) ((XListView) page.findViewById(R.id.listviewCollect)).getAdapter()).getWrappedAdapter();
    }

    private LarkBackend backend(String venues, String activities, String auctions) throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        LarkBackend backend = new LarkBackend();
        backend.answerPath(path("api/place/collectList"), venues);
        backend.answerPath(path("api/user/collection/list"), activities);
        backend.answerPath(path("auction/getFavoritedAuction.api"), auctions);
        return backend;
    }

    /** The venue tab lists the collected venues; in edit mode a checked one is deleted and the list reloads. */
    @Test
    public void deletesACheckedVenue() throws Exception {
        try (LarkBackend backend = backend(VENUES, EMPTY, EMPTY)) {
            backend.answerPath(path("api/place/cancelPlaces"), "{\"ret\":true,\"errcode\":200}");
            // As MineFragment's collect row opens it.
            ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class, new Intent()).setup();
            MyCollectActivity activity = controller.get();
            View page = ((ViewPager) activity.findViewById(R.id.viewpager_collect)).getChildAt(0);
            Wait.until(() -> rows(page).getCount() == 2);
            View first = rows(page).getView(0, null, null);
            assertEquals("朝阳羽毛球馆", ((TextView) first.findViewById(R.id.tv_adapter_collect_venue_Name)).getText().toString());
            assertEquals("海淀区2.3km", ((TextView) rows(page).getView(1, null, null).findViewById(R.id.tv_adapter_collect_venue_loca)).getText().toString());

            TextView edit = (TextView) activity.findViewById(R.id.tv_action);
            edit.performClick();
            assertEquals("完成", edit.getText().toString());
            assertTrue(MyCollectActivity.isVenue);
            assertEquals(View.VISIBLE, page.findViewById(R.id.lay_delete).getVisibility());
            first = rows(page).getView(0, null, null);
            first.findViewById(R.id.layout_adapter_collect_venue).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, page.findViewById(R.id.img_delete).getVisibility());
            int lists = backend.getRequests().size();
            page.findViewById(R.id.lay_delete).performClick();
            Wait.until(() -> edit.getText().toString().equals("编辑") && backend.getRequests().size() > lists + 1);
            assertTrue(backend.lastRequest(path("api/place/cancelPlaces")).body.contains("\"ids\":[31]"));
            assertFalse(MyCollectActivity.isVenue);
            assertEquals(View.GONE, page.findViewById(R.id.lay_delete).getVisibility());
            controller.pause().stop().destroy();
        }
    }

    /** The activity tab lists the collected activities; a delete names each checked one by id and type. */
    @Test
    public void deletesACheckedActivity() throws Exception {
        try (LarkBackend backend = backend(EMPTY, ACTIVITIES, EMPTY)) {
            backend.answerPath(path("api/user/collection/delete"), "{\"ret\":true,\"errcode\":200}");
            ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class, new Intent()).setup();
            MyCollectActivity activity = controller.get();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_collect);
            pager.setCurrentItem(1);
            View page = pager.getChildAt(1);
            Wait.until(() -> rows(page).getCount() == 1);
            assertEquals("周末约球", ((TextView) rows(page).getView(0, null, null).findViewById(R.id.tv_adapter_collect_activity_Name)).getText().toString());
            activity.findViewById(R.id.tv_action).performClick();
            assertTrue(MyCollectActivity.isActivity);
            rows(page).getView(0, null, null).findViewById(R.id.layout_adapter_collect_activity).performClick();
            page.findViewById(R.id.lay_delete).performClick();
            Wait.until(() -> !MyCollectActivity.isActivity);
            assertTrue(backend.lastRequest(path("api/user/collection/delete")).body.contains("{\"cid\":71,\"collectionType\":2}"));
            controller.pause().stop().destroy();
        }
    }

    /** With no collected auction the auction tab shows its empty view, has nothing to edit, and its link opens the charm list. */
    @Test
    public void emptyAuctionTabOffersTheCharmList() throws Exception {
        try (LarkBackend backend = backend(EMPTY, EMPTY, EMPTY)) {
            ActivityController<MyCollectActivity> controller = Robolectric.buildActivity(MyCollectActivity.class, new Intent()).setup();
            MyCollectActivity activity = controller.get();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_collect);
            pager.setCurrentItem(2);
            View page = pager.getChildAt(2);
            Wait.until(() -> page.findViewById(R.id.listviewCollect).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, page.findViewById(R.id.lay_no_result).getVisibility());
            TextView edit = (TextView) activity.findViewById(R.id.tv_action);
            edit.performClick();
            assertEquals("编辑", edit.getText().toString());
            assertFalse(MyCollectActivity.isBidding);
            page.findViewById(R.id.tv_find).performClick();
            assertEquals(CharmAndStrengthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }
}
