package com.galtetra.lark.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
}
