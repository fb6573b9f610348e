package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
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
public class BuyerComplaintStartActivityTest {
    private static final String PATH = "/oneprice/applyAfterService.api";

    /** Opened as FixedPriceMainEntry.enterBuyerComplaintActivity does; a complaint with refund is sent and the screen closes. */
    @Test
    public void sendsTheComplaintWithRefundAndCloses() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200}");
            Intent intent = new Intent().putExtra("extra_fixed_price_order_id", 15L);
            BuyerComplaintStartActivity activity = Robolectric.buildActivity(BuyerComplaintStartActivity.class, intent)
                    .setup().get();
            ((CustomEditText) activity.findViewById(R.id.auction_complain_et)).setText("  教练迟到  ");
            ((CheckBox) activity.findViewById(R.id.auction_complain_checkbox)).setChecked(true);
            activity.findViewById(R.id.tv_action).performClick();
            Wait.until(() -> activity.isFinishing(), java.time.Duration.ofMillis(100));
            assertTrue(activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(15, sent.getLong("orderId"));
            assertEquals("教练迟到", sent.getString("desc"));
            assertEquals(1, sent.getInt("refund"));
        }
    }

    /** Blank text is not sent. */
    @Test
    public void blankComplaintIsNotSent() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            BuyerComplaintStartActivity activity = Robolectric.buildActivity(BuyerComplaintStartActivity.class,
                    new Intent().putExtra("extra_fixed_price_order_id", 15L)).setup().get();
            ((CustomEditText) activity.findViewById(R.id.auction_complain_et)).setText("   ");
            activity.findViewById(R.id.tv_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(backend.lastRequest(PATH));
        }
    }
}
