package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.activity.MyAuctionActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import java.util.ArrayList;
import java.util.List;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyAuctionFragmentTest {
    private static final String PATH = "/auction/GetInvolvedAuction.api";

    /** The "ended" tab of My auctions asks for type 2 and shows a confirmed win as such. */
    @Test
    public void endedTabShowsAConfirmedWin() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"status\":110,\"curMoney\":300,"
                    + "\"auctionBaseInfo\":{\"id\":6,\"title\":\"羽毛球陪练\",\"currentTime\":1000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"达人乙\"},"
                    + "\"respCategory\":{\"name\":\"羽毛球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}]}}]}}");
            ActivityController<MyAuctionActivity> controller = Robolectric.buildActivity(MyAuctionActivity.class).setup();
            MyAuctionActivity activity = controller.get();
            ((ViewPager) activity.findViewById(R.id.my_auction_vp_viewpager)).setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            Wait.until(() -> backend.lastRequest(PATH) != null
                    && backend.lastRequest(PATH).body.contains("\"type\":2"));
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":2"));
            MyAuctionFragment ended = (MyAuctionFragment) activity.getSupportFragmentManager().getFragments().get(1);
            ListView list = (ListView) ended.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() != 0);
            View row = rows.getView(0, null, list);
            assertEquals("羽毛球陪练", ((TextView) row.findViewById(R.id.my_auction_item_tv_title)).getText().toString());
            assertEquals("竞价成功", ((TextView) row.findViewById(R.id.my_auction_item_tv_state)).getText().toString());
            assertEquals("已确认", ((TextView) row.findViewById(R.id.my_auction_item_tv_right)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** A further page of running auctions that fails is asked for again by the next load, so none of its auctions is skipped. */
    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            StringBuilder items = new StringBuilder();
            for (int id = 1; id <= 10; id++) {
                items.append(id == 1 ? "" : ",").append("{\"status\":102,\"curMoney\":80,\"auctionBaseInfo\":{\"id\":").append(id)
                        .append(",\"title\":\"网球陪练\",\"currentTime\":1000,\"auctionEndTime\":5000,\"auctionUserInfo\":{\"nickname\":\"阿杰\"},"
                                + "\"respCategory\":{\"name\":\"网球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}]}}");
            }
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            ActivityController<MyAuctionActivity> controller = Robolectric.buildActivity(MyAuctionActivity.class).setup();
            MyAuctionFragment running = (MyAuctionFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            ListView list = (ListView) running.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 10);
            // The next page fails; scrolling down to the end of the list asks for it.
            backend.answerPath(PATH, "{\"ret\":false,\"errcode\":500,\"errMsg\":\"服务繁忙\"}");
            Finger.drag(list, -3 * list.getHeight());
            Wait.until(() -> runningPages(backend).size() == 2);
            // The refusal puts the footer back from "正在加载..." to "查看更多".
            Wait.until(() -> {
                ArrayList<View> footer = new ArrayList<>();
                list.findViewsWithText(footer, "查看更多", View.FIND_VIEWS_WITH_TEXT);
                return !footer.isEmpty();
            });
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            Finger.tap(list, "查看更多");
            Wait.until(() -> runningPages(backend).size() == 3);
            List<String> asked = runningPages(backend);
            assertTrue(asked.get(1), asked.get(1).contains("\"pageNum\":1"));
            assertTrue(asked.get(2), asked.get(2).contains("\"pageNum\":1"));
            controller.pause().stop().destroy();
        }
    }

    /** The bodies of the requests for the running auctions, oldest first. */
    private static List<String> runningPages(LarkBackend backend) {
        List<String> bodies = new ArrayList<>();
        for (LarkBackend.Request request : backend.getRequests()) {
            if (PATH.equals(request.path) && request.body.contains("\"type\":1")) {
                bodies.add(request.body);
            }
        }
        return bodies;
    }
}
