package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RatingBar;
import android.widget.TextView;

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
public class LookAuctionCommentActivityTest {
    private static final String PATH = "/auction/GetAuctionDetailV2.api";

    /** Opened from the control panel with the auction's id, the buyer's comment on it is shown. */
    @Test
    public void showsTheAuctionsComment() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"commentBaseInfo\":{\"comment\":\"很专业\","
                    + "\"score\":4,\"time\":1,\"imageList\":[],\"userBaseShowInfo\":{\"uid\":3,\"nickname\":\"小林\"}}}}");
            LookAuctionCommentActivity activity = Robolectric.buildActivity(LookAuctionCommentActivity.class,
                    new Intent().putExtra("auction_id", 7)).setup().get();
            TextView comment = (TextView) activity.findViewById(R.id.look_auction_comment_tv_comment);
            Wait.until(() -> comment.getText().length() != 0);
            assertTrue(backend.lastRequest(PATH).body.contains("\"auctionId\":7"));
            assertEquals("很专业", comment.getText().toString());
            assertEquals("小林", ((TextView) activity.findViewById(R.id.look_auction_comment_tv_name)).getText().toString());
            assertEquals(4f, ((RatingBar) activity.findViewById(R.id.look_auction_comment_rb_score)).getRating(), 0f);
        }
    }

    /** Without an auction to look at, the screen closes. */
    @Test
    public void noAuctionCloses() {
        LookAuctionCommentActivity activity = Robolectric.buildActivity(LookAuctionCommentActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
