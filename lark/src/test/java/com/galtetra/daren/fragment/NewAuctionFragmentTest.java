package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.pulltorefreshlib.PullToRefreshGridView;
import com.galtetra.sportvenuelib.governmentcompetition.Backend;

import local.larkserver.LarkBackend;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewAuctionFragmentTest {
    private static final String LIST = "/auction/GetAuctionList.api";

    /** 运动达人's first page, as the home page opens it: the auctions the backend answers, one card each. */
    @Test
    public void showsTheAuctionsOfTheFirstPage() throws Exception {
        // As LarkApp does at start.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        Backend.initStore();
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + auction(21, "周末羽毛球双打", "西湖区", 35, 120) + ","
                    + auction(22, "网球一对一陪练", "滨江区", 0, 300) + "]}}");
            ActivityController<CharmAndStrengthActivity> controller = Robolectric.buildActivity(CharmAndStrengthActivity.class,
                    new Intent(KeelApplication.getApplicationConext(), CharmAndStrengthActivity.class)).setup();
            // Each page asks for its search filters and its list.
            Backend.await(backend, 4);

            assertEquals(0, new JSONObject(backend.lastRequest(LIST).body).getInt("pageNum"));
            NewAuctionFragment page = (NewAuctionFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            GridView grid = ((PullToRefreshGridView) page.getView().findViewById(R.id.fragment_new_auction_gv_auction))
                    .getRefreshableView();
            assertEquals(2, grid.getChildCount());
            assertCard(grid.getChildAt(0), "周末羽毛球双打", "西湖区", "当前价 120");
            assertEquals("35人想约", text(grid.getChildAt(0), R.id.auction_item_tv_label));
            assertCard(grid.getChildAt(1), "网球一对一陪练", "滨江区", "当前价 300");
            assertEquals(View.GONE, grid.getChildAt(1).findViewById(R.id.auction_item_tv_label).getVisibility());
            controller.pause().stop().destroy();
        }
    }

    /**
     * Each card counts down the whole time left to its auction's end, in its largest unit, down to
     * hours in the last day and minutes and seconds in the last hour.
     */
    @Test
    public void cardsShowTheTimeLeftToTheEnd() throws Exception {
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        Backend.initStore();
        try (LarkBackend backend = new LarkBackend()) {
            // The server's time is 1000 s: one auction ends 1 day 8 h 20 min later, the other 2 days 5 h later.
            backend.answerPath(LIST, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + auction(21, "周末羽毛球双打", "西湖区", 35, 120, 1000 + 116400) + ","
                    + auction(22, "网球一对一陪练", "滨江区", 0, 300, 1000 + 190800) + "]}}");
            ActivityController<CharmAndStrengthActivity> controller = Robolectric.buildActivity(CharmAndStrengthActivity.class,
                    new Intent(KeelApplication.getApplicationConext(), CharmAndStrengthActivity.class)).setup();
            Backend.await(backend, 4);

            NewAuctionFragment page = (NewAuctionFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            GridView grid = ((PullToRefreshGridView) page.getView().findViewById(R.id.fragment_new_auction_gv_auction))
                    .getRefreshableView();
            assertEquals("距竞拍结束1天", text(grid.getChildAt(0), R.id.auction_item_tv_time));
            assertEquals("距竞拍结束2天", text(grid.getChildAt(1), R.id.auction_item_tv_time));

            // 1 day 7 h 21 min on: the first has 59 min left, the second 21 h 39 min (its running hour reads 22小时).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes((24 + 7) * 60 + 21));
            assertEquals("距竞拍结束59分0秒", text(grid.getChildAt(0), R.id.auction_item_tv_time));
            assertEquals("距竞拍结束22小时", text(grid.getChildAt(1), R.id.auction_item_tv_time));
            controller.pause().stop().destroy();
        }
    }

    private static String auction(int id, String title, String district, int browseNum, int curMoney) {
        return auction(id, title, district, browseNum, curMoney, 90000);
    }

    private static String auction(int id, String title, String district, int browseNum, int curMoney, int endTime) {
        return "{\"status\":300,\"curMoney\":" + curMoney + ",\"auctionBaseInfo\":{\"id\":" + id + ",\"title\":\"" + title
                + "\",\"browseNum\":" + browseNum + ",\"currentTime\":1000,\"auctionEndTime\":" + endTime + ","
                + "\"respBizPlaceBaseInfo\":{\"districtObj\":{\"id\":3,\"name\":\"" + district + "\"}}}}";
    }

    private static void assertCard(View card, String title, String district, String price) {
        assertEquals(title, text(card, R.id.auction_item_tv_name));
        assertEquals(district, text(card, R.id.auction_item_tv_district));
        assertEquals(price, text(card, R.id.auction_item_tv_price));
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
