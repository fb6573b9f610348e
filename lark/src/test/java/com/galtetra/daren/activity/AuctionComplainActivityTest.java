package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.galtetra.commonlib.view.CustomEditText;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionComplainActivityTest {
    private static final String PATH = "/auction/Complain.api";

    /** Opened as AuctionCommentActivity does (auction_id): the complaint goes out and the refund choice comes back. */
    @Test
    public void sendsTheComplaintAndReturnsTheRefundChoice() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            AuctionComplainActivity activity = Robolectric.buildActivity(AuctionComplainActivity.class,
                    new Intent().putExtra("auction_id", 7)).setup().get();
            ((CustomEditText) activity.findViewById(R.id.auction_complain_et)).setText("没有到场");
            ((CheckBox) activity.findViewById(R.id.auction_complain_checkbox)).setChecked(true);
            activity.findViewById(R.id.auction_complain_commit).performClick();
            Wait.until(() -> activity.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(AuctionComplainActivity.NEED_REFUND, false));
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(7, sent.getInt("auctionId"));
            assertEquals("没有到场", sent.getString("reason"));
            assertEquals(1, sent.getInt("refund"));
        }
    }
}
