package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.fragment.MyAuctionFragment;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MyAuctionActivityTest {
    private static final String PATH = "/auction/GetInvolvedAuction.api";

    /** Two tabs; the first lists the auctions going on that the user takes part in (type 1): a bid again where the user leads. */
    @Test
    public void tabsAskForTheUsersAuctions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"status\":102,\"curMoney\":80,\"userMoney\":80,\"auctionBaseInfo\":{\"id\":5,\"title\":\"网球陪练\",\"currentTime\":1000,"
                    + "\"auctionEndTime\":5000,\"auctionUserInfo\":{\"nickname\":\"阿杰\"},\"respCategory\":{\"name\":\"网球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}]}},"
                    + "{\"status\":102,\"curMoney\":60,\"userMoney\":70,\"auctionBaseInfo\":{\"id\":6,\"title\":\"夜跑\",\"currentTime\":1000,"
                    + "\"auctionEndTime\":5000,\"auctionUserInfo\":{\"nickname\":\"阿杰\"},\"respCategory\":{\"name\":\"跑步\"},\"labelBaseInfo\":[{\"name\":\"陪跑\"}]}}]}}");
            MyAuctionActivity activity = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.my_auction_tl_tablayout);
            assertEquals(2, tabs.getTabCount());
            assertEquals("进行中", tabs.getTabAt(0).getText().toString());
            MyAuctionFragment going = (MyAuctionFragment) activity.getSupportFragmentManager().getFragments().get(0);
            ListView list = (ListView) going.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 2);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":1"));
            assertEquals("网球陪练", text(rows.getView(0, null, list), R.id.my_auction_item_tv_title));
            assertEquals("我要出价", text(rows.getView(0, null, list), R.id.my_auction_item_tv_right));
            assertEquals("夜跑", text(rows.getView(1, null, list), R.id.my_auction_item_tv_title));
            assertEquals("竞价进行中", text(rows.getView(1, null, list), R.id.my_auction_item_tv_right));
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
