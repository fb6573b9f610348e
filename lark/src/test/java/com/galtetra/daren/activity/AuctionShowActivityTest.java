package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionShowActivityTest {
    private static final String PATH = "/auction/GetUserAuctionList.api";

    /** A talent's auctions: the title names the talent and the list is asked for. */
    @Test
    public void showsTheTalentsAuctions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            AuctionShowActivity activity = Robolectric.buildActivity(AuctionShowActivity.class,
                    new Intent().putExtra("auction_user_id", 31).putExtra("auction_user_name", "阿杰")).setup().get();
            assertEquals("阿杰的竞拍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            for (int i = 0; i < 300 && backend.lastRequest(PATH) == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNotNull(backend.lastRequest(PATH));
        }
    }
}
