package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.model.AuctionCommentTitleBean;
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
public class AuctionCommentActivityTest {
    private static final String PATH = "/auction/AuctionComment.api";

    /** Opened as the control panel's confirm button opens it; committing sends the rating and closes with RESULT_OK. */
    @Test
    public void showsTheAuctionAndSendsTheComment() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            AuctionCommentTitleBean bean = new AuctionCommentTitleBean();
            bean.publisherName = "达人甲";
            bean.summary = "羽毛球陪练";
            bean.timeSection = "2017-07-14  10:00 - 11:00";
            bean.sportAddress = "一路";
            ActivityController<AuctionCommentActivity> controller = Robolectric.buildActivity(AuctionCommentActivity.class,
                    new Intent().putExtra("AUCTION_ID", 31).putExtra("auctionSummary", bean)).setup();
            AuctionCommentActivity activity = controller.get();
            assertEquals("羽毛球陪练", ((TextView) activity.findViewById(R.id.comment_auction_title)).getText().toString());
            assertEquals("达人甲\n2017-07-14  10:00 - 11:00\n一路",
                    ((TextView) activity.findViewById(R.id.comment_other)).getText().toString());

            ((EditText) activity.findViewById(R.id.comment_et)).setText("教练很耐心");
            activity.findViewById(R.id.comment_commit).performClick();
            Wait.until(() -> activity.isFinishing());
            assertTrue(backend.lastRequest(PATH).body.contains("\"auctionId\":31"));
            assertTrue(backend.lastRequest(PATH).body.contains("教练很耐心"));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            controller.pause().stop().destroy();
        }
    }
}
