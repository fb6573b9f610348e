package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;

import com.galtetra.daren.R;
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

    /** Two tabs; the first asks for the auctions the user takes part in that are going on (type 1). */
    @Test
    public void tabsAskForTheUsersAuctions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            MyAuctionActivity activity = Robolectric.buildActivity(MyAuctionActivity.class).setup().get();
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.my_auction_tl_tablayout);
            assertEquals(2, tabs.getTabCount());
            assertEquals("进行中", tabs.getTabAt(0).getText().toString());
            Wait.until(() -> backend.lastRequest(PATH) != null);
            assertTrue(backend.lastRequest(PATH).body.contains("\"type\":1"));
        }
    }
}
