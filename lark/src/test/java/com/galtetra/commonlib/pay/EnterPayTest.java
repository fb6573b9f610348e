package com.galtetra.commonlib.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.galtetra.baselib.event.AuctionPayResultEvent;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.HybridPayCallBack;
import com.galtetra.httplib.models.obj.RespWXPay;
import com.galtetra.lark.Wait;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class EnterPayTest {

    /** An Alipay payment from an H5 page is not paid here: the page hears the failure code. */
    @Test
    public void alipayAnswersUnpaidToThePage() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> heard = new ArrayList<>();
        HybridPayCallBack callBack = new HybridPayCallBack() {
            @Override
            public void onOrderMade(String msg) {
            }

            @Override
            public void onSuccess(String msg) {
                heard.add("success");
            }

            @Override
            public void onError(String msg) {
                heard.add(msg);
            }
        };
        KeelApplication.getApp().orderNo = "P2026";
        new EnterPay(activity, Constants.HYBRID_VENUE_PAY, callBack).pay("partner=1&out_trade_no=P2026");
        Wait.until(() -> !heard.isEmpty());
        JSONObject error = new JSONObject(heard.get(0));
        assertEquals("4000", error.getString("code"));
        assertEquals("P2026", error.getString("orderNo"));
        assertFalse(KeelApplication.getApp().payOk);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    /** Without the WeChat client an auction's WeChat payment fails at once and says so. */
    @Test
    public void wxPayWithoutWeChatFailsTheAuctionPayment() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuctionResults subscriber = new AuctionResults();
        EventBus.getDefault().register(subscriber);
        try {
            new EnterPay(activity, Constants.JINGPAI_PAY).enterWxPay(new RespWXPay());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
        assertEquals("您还未安装此应用", ShadowToast.getTextOfLatestToast());
        assertEquals(1, subscriber.events.size());
        assertFalse(subscriber.events.get(0).isIsPaySuccess());
    }

    public static class AuctionResults {
        final List<AuctionPayResultEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(AuctionPayResultEvent event) {
            events.add(event);
        }
    }
}
