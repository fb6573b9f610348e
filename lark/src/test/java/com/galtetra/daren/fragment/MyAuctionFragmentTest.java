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
import com.galtetra.lark.Wait;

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
}
