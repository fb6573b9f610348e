package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionHistoryActivityTest {
    private static final String PATH = "/auction/GetAuctionRecord.api";

    /** Opened from the auction detail with its id, the bids the server returns are listed. */
    @Test
    public void listsTheAuctionsBids() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"auctionRecord\":["
                    + "{\"money\":300,\"time\":1,\"userBaseShowInfo\":{\"uid\":1,\"nick\":\"甲\"}},"
                    + "{\"money\":200,\"time\":2,\"userBaseShowInfo\":{\"uid\":2,\"nick\":\"乙\"}}]}}");
            Intent intent = new Intent().putExtra("auction_id", 77).putExtra("seller_name", "达人")
                    .putExtra("auction_state", 102);
            AuctionHistoryActivity activity = Robolectric.buildActivity(AuctionHistoryActivity.class, intent).setup().get();
            ListView rank = (ListView) activity.findViewById(R.id.auction_history_lv_rank);
            Wait.until(() -> rank.getAdapter().getCount() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"auctionId\":77"));
            assertEquals(2, rank.getAdapter().getCount());
        }
    }

    /** While the auction runs, the signed-in bidder is told their place among the bids. */
    @Test
    public void tellsTheBidderTheirPlace() throws Exception {
        try (LarkBackend backend = new SignedIn(2)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"auctionRecord\":["
                    + "{\"money\":300,\"time\":1,\"userBaseShowInfo\":{\"uid\":1,\"nick\":\"甲\"}},"
                    + "{\"money\":200,\"time\":2,\"userBaseShowInfo\":{\"uid\":2,\"nick\":\"乙\"}}]}}");
            Intent intent = new Intent().putExtra("auction_id", 77).putExtra("seller_name", "达人")
                    .putExtra("auction_state", 102);
            AuctionHistoryActivity activity = Robolectric.buildActivity(AuctionHistoryActivity.class, intent).setup().get();
            TextView prompt = (TextView) activity.findViewById(R.id.auction_history_tv_prompt);
            Wait.until(() -> prompt.getVisibility() == View.VISIBLE);
            assertEquals("你当前排名2，继续为TA加油", prompt.getText().toString());
        }
    }
}
