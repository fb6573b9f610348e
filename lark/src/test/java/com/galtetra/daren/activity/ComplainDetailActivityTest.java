package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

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
public class ComplainDetailActivityTest {
    private static final String PATH = "/auction/GetComplain.api";

    /** Opened as AuctionControlPanel does: the complaint of the auction and its refund line. */
    @Test
    public void showsTheComplaintOfTheAuction() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"userComplain\":"
                    + "{\"content\":\"教练没有到场\"},\"refundMoneyDesc\":\"80元\"}}");
            Intent intent = new Intent().putExtra("auction_id", 12).putExtra("complainTitle", "投诉卖家");
            ComplainDetailActivity activity = Robolectric.buildActivity(ComplainDetailActivity.class, intent)
                    .setup().get();
            TextView content = (TextView) activity.findViewById(R.id.complain_content_tv);
            Wait.until(() -> content.getText().length() != 0);
            assertEquals("投诉卖家", ((TextView) activity.findViewById(R.id.complain_title)).getText().toString());
            assertEquals("教练没有到场", content.getText().toString());
            assertEquals("退款金额：80元", ((TextView) activity.findViewById(R.id.refund_desc)).getText().toString());
            assertEquals(12, new JSONObject(backend.lastRequest(PATH).body).getInt("productId"));
        }
    }
}
