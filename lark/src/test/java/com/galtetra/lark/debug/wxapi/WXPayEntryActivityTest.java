package com.galtetra.lark.debug.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.HybridPayCallBack;
import com.galtetra.larkutillib.PreferencesUtils;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private static BaseResp payAnswer(int errCode) {
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        resp.errCode = errCode;
        return resp;
    }

    /** WeChat's pay answer (handed over by the test; the stand-in pays nothing): a cancel is told and closes, a success marks the order paid. */
    @Test
    public void takesWeChatsPayAnswer() {
        KeelApplication.getApp().payOk = false;
        ActivityController<WXPayEntryActivity> cancelled = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        cancelled.get().onResp(payAnswer(-2));
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.get().isFinishing());
        assertFalse(KeelApplication.getApp().payOk);
        cancelled.pause().stop().destroy();

        ActivityController<WXPayEntryActivity> paid = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        paid.get().onResp(payAnswer(0));
        assertTrue(KeelApplication.getApp().payOk);
        assertTrue(paid.get().isFinishing());
        paid.pause().stop().destroy();
    }

    /** After a venue order's pay fails, a later recharge's success is the recharge's: no venue order is stored for it. */
    @Test
    public void aRechargeAfterAFailedVenuePayStoresNoVenueOrder() {
        KeelApplication app = KeelApplication.getApp();
        // As the venue order screen leaves them for its pay page: a special-session (3) venue order.
        app.type = 1009;
        app.pay_type = 3;
        app.callBack = new HybridPayCallBack() {
            public void onOrderMade(String msg) { }
            public void onSuccess(String msg) { }
            public void onError(String msg) { }
        };
        ActivityController<WXPayEntryActivity> venue = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        venue.get().onResp(payAnswer(-2));
        venue.pause().stop().destroy();

        app.type = 8; // a club member recharge
        ActivityController<WXPayEntryActivity> recharge = Robolectric.buildActivity(WXPayEntryActivity.class).setup();
        recharge.get().onResp(payAnswer(0));
        assertNull(PreferencesUtils.getString(app, "venue_details", null));
        recharge.pause().stop().destroy();
    }
}
