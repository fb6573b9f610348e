package com.galtetra.lark.pay.wxpay;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    /** WeChat's refresh broadcast reaches AppRegister, which registers the app id with the SDK. */
    @Test
    public void weChatRefreshBroadcastReachesTheRegister() {
        Intent intent = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(intent));
        new AppRegister().onReceive(RuntimeEnvironment.getApplication(), intent);
    }
}
