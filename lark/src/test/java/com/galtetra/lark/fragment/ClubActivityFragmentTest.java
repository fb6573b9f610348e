package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.user.ActivityPayOrderDetailActivity;

import java.net.URL;
import java.time.Duration;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ClubActivityFragmentTest {

    /** The club-activity orders list shows each order's state; a row opens its order detail. */
    @Test
    public void listsTheOrdersAndOpensOne() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/club/activity/activityOrderList").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"businessOrderNo\":\"B7\",\"orderStatus\":3,"
                    + "\"activityStatus\":2,\"payAmount\":25.0,\"respClubActivity\":{\"id\":8,\"name\":\"周日骑行\",\"respActivityPoster\":{\"url\":\"\"}}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = controller.get();
            ClubActivityFragment fragment = new ClubActivityFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            XListView list = (XListView) fragment.getView().findViewById(R.id.lv_activity);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 1);
            View row = rows.getView(0, null, list);
            assertEquals("已付款", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            assertEquals("已结束", ((TextView) row.findViewById(R.id.tv_activity_status)).getText().toString());
            row.findViewById(R.id.layout_click).performClick();
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(ActivityPayOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("B7", opened.getStringExtra("businessOrderNo"));
            controller.pause().stop().destroy();
        }
    }

    /**
     * An unpaid order made two minutes ago by the server's clock, on a phone whose clock runs an
     * hour ahead of the server: the row counts down the eight minutes left to pay.
     */
    @Test
    public void aFreshUnpaidOrderCountsDownByTheServerClock() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            ShadowSystemClock.advanceBy(Duration.ofHours(2));
            long server = SystemClock.uptimeMillis() - 60 * 60 * 1000;
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/club/activity/activityOrderList").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"businessOrderNo\":\"B8\",\"orderStatus\":1,"
                    + "\"activityStatus\":1,\"payAmount\":25.0,\"curTime\":" + server + ",\"orderCreateTime\":" + (server - 2 * 60 * 1000)
                    + ",\"respClubActivity\":{\"id\":8,\"name\":\"周日骑行\",\"respActivityPoster\":{\"url\":\"\"}}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            ClubActivityFragment fragment = new ClubActivityFragment();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            XListView list = (XListView) fragment.getView().findViewById(R.id.lv_activity);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() >= 1);
            View row = rows.getView(0, null, list);
            String status = ((TextView) row.findViewById(R.id.tv_status)).getText().toString();
            assertTrue(status, status.matches("待付款\\(7:5\\d后自动关闭\\)"));
            controller.pause().stop().destroy();
        }
    }
}
