package com.galtetra.lark.debug.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtetra.httplib.KeelApplication;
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
}
