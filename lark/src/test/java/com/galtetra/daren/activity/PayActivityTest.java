package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.auction.PayDetailInfo;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PayActivityTest {
    private static final String PAY = "/oneprice/payOrder.api";

    /**
     * Opened by its action as FixedPriceOrderAndDetailActivity does: the price to pay shows; the buyer
     * picks 支付宝支付 and taps 确认支付, which sends the order with Alipay's pay id, and the pay
     * stand-in leaves it unpaid (screen stays).
     */
    @Test
    public void fixedPricePaymentIsSentAndStaysUnpaid() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/oneprice/getPayDetailInfo.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"is_egg\":1}}");
            backend.answerPath(PAY, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":\"A1\",\"aliPay\":{\"data\":\"order=A1\"}}}");
            PayDetailInfo info = new PayDetailInfo();
            info.setTitle("支付");
            info.setTotal(100F);
            info.setOrderTimeLength(600000L);
            Intent intent = new Intent("com.galtetra.auctionlib.activity.PayActivity")
                    .putExtra("payContent", info).putExtra("payCameFrom", 2).putExtra("is_egg", 1)
                    .putExtra("payDescription", "实力派达人活动支付").putExtra("productId", 33);
            assertEquals(PayActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0).activityInfo.name);
            ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
            PayActivity activity = controller.get();
            assertTrue(((TextView) activity.findViewById(R.id.show_price)).getText().toString().contains("100.0"));
            View screen = activity.getWindow().getDecorView();
            Finger.tap(screen, "支付宝支付");
            Finger.tap(screen, "确认支付");
            Wait.until(() -> backend.lastRequest(PAY) != null);
            Wait.turns(20);
            JSONObject sent = new JSONObject(backend.lastRequest(PAY).body);
            assertEquals(33, sent.getInt("productId"));
            assertEquals(2, sent.getInt("productType"));
            assertEquals(1, sent.getJSONArray("payInfoList").getJSONObject(0).getInt("payId"));
            assertFalse(activity.isFinishing());
            // Off the shared EventBus, so later tests' pay results do not reach this screen.
            controller.pause().stop().destroy();
        }
    }

    /**
     * Opened as the auction panel opens it to pay the guarantee: the buyer picks 支付宝支付 and taps
     * 确认支付; a preorder answer without an Alipay block is told as a failed payment and the screen
     * stays, ready to pay again.
     */
    @Test
    public void auctionPreorderWithoutAlipayShowsFailure() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/auction/DoPayGuarantee.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":\"B1\"}}");
            PayDetailInfo info = new PayDetailInfo();
            info.setTitle("支付");
            info.setTotal(50F);
            info.setOrderTimeLength(600000L);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                    .putExtra("payContent", info).putExtra("productId", 44).putExtra("payCameFrom", 1)
                    .putExtra("payDescription", "保证金").putExtra("payAuctionType", 1);
            ActivityController<PayActivity> controller = Robolectric.buildActivity(PayActivity.class, intent).setup();
            PayActivity activity = controller.get();
            View screen = activity.getWindow().getDecorView();
            Finger.tap(screen, "支付宝支付");
            Finger.tap(screen, "确认支付");
            assertTrue(Wait.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(44, new JSONObject(backend.lastRequest("/auction/DoPayGuarantee.api").body).getInt("productId"));
            assertFalse(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
