package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.galtetra.daren.R;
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
public class MyAuctionAllFragmentTest {
    private static final String PATH = "/auction/GetInvolvedAuction.api";

    /** As the talent screen's tab: two tabs, the first lists the auctions the user bids in that are running. */
    @Test
    public void firstTabListsTheRunningAuctions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"status\":102,\"curMoney\":80,"
                    + "\"auctionBaseInfo\":{\"id\":5,\"title\":\"网球陪练\",\"currentTime\":1000,\"auctionEndTime\":5000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"阿杰\"},"
                    + "\"respCategory\":{\"name\":\"网球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}]}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            FragmentActivity host = controller.get();
            MyAuctionAllFragment fragment = new MyAuctionAllFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            TabLayout tabs = (TabLayout) host.findViewById(R.id.my_auction_tl_tablayout);
            assertEquals(2, tabs.getTabCount());
            assertEquals("竞价进行中", tabs.getTabAt(0).getText().toString());
            assertEquals("竞价已结束", tabs.getTabAt(1).getText().toString());

            Wait.until(() -> fragment.mIngFragment.getView() != null);
            ListView list = (ListView) fragment.mIngFragment.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":1"));
            assertEquals(1, rows.getCount());
            controller.pause().stop().destroy();
        }
    }
}
