package com.belvabex.card_topbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.common.beans.net.model.param.WebParams;
import com.belvabex.module.qrcode.CaptureActivity;
import com.belvabex.network.manager.AccountManager;
import com.belvabex.router.YhyRouter;
import com.brivazo.tt.ui.activity.ChatAcitivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.AppSettingsActivity;
import com.lorvevik.yhy.ui.common.WebViewActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;

/**
 * The screens the top bar cards open by route: the settings, the messages and the scanner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
public class TopBarJumpsTest extends AppScreens {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The router keeps the context it was first started with; the cards' routes that name
        // no context open from it, so it is this start's application.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @Test
    public void settingsSignTheUserOut() {
        SPUtils.setUid(app, 8L);
        SPUtils.setUserToken(app, "tk-8");
        AccountManager.getAccountManager().login(8L, "tk-8", "");
        sdk.answer("user.logout", SdkProtocol.answer("{\"value\":true}"));

        YhyRouter.getInstance().startAppSettingActivity();
        AppSettingsActivity settings = opened(shadowOf(app).getNextStartedActivity(), AppSettingsActivity.class);
        settings.findViewById(R.id.ac_confirm_button).performClick();
        backend.settle();

        assertNotNull(sent("user.logout"));
        assertFalse(SPUtils.isLogin(app));
        assertFalse(AccountManager.getAccountManager().isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theMessageButtonOpensTheUsersMessages() {
        sdk.answer("msgcenter.listPushRecord", SdkProtocol.answer("{\"records\":[{\"msgTitle\":\"订单已确认\"},{\"msgTitle\":\"活动提醒\"}]}"));

        YhyRouter.getInstance().startChatAcitivity();
        ChatAcitivity messages = opened(shadowOf(app).getNextStartedActivity(), ChatAcitivity.class);

        assertTrue(Views.hasText(messages.getWindow().getDecorView(), "订单已确认"));
        assertTrue(Views.hasText(messages.getWindow().getDecorView(), "活动提醒"));
    }

    @Test
    public void aScannedWebAddressOpensItsPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YhyRouter.getInstance().startCaptureActivity(host);
        CaptureActivity scanner = opened(shadowOf(host).getNextStartedActivity(), CaptureActivity.class);

        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(240, 240);
        camera.setParameters(parameters);
        scanner.onPreviewFrame(frame("http://m.yhy.example/venue/9", 240), camera);

        Intent page = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.yhy.example/venue/9", ((WebParams) page.getSerializableExtra(YhyRouter.EXTRA_WEB_PARAMS)).getUrl());
    }

    /** A camera frame (NV21) showing the QR code of text. */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        byte[] data = new byte[size * size * 3 / 2];
        java.util.Arrays.fill(data, (byte) 128);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                data[y * size + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return data;
    }
}
