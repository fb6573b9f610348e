package com.lorvevik.yhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.main.MainActivity;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * The sign-in screen as the home tab opens it (route /user/login): what it says to an empty
 * field and to a refused sign-in, and back to the tab; and as the my tab's user card opens it,
 * which then shows the signed-in user's profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
public class LoginActivityTest extends AppScreens {
    private MainActivity main;

    private LoginActivity openFromTheHomeTab() {
        main = openMain("_APP_INDEX");
        return opened(shadowOf(main).getNextStartedActivity(), LoginActivity.class);
    }

    private static void type(Activity login, String mobile, String password) {
        ((EditText) login.findViewById(R.id.ac_login_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.ac_login_password)).setText(password);
        login.findViewById(R.id.ac_login_submit).performClick();
    }

    @Test
    public void anEmptyFieldIsNamedAndNothingIsSent() {
        LoginActivity login = openFromTheHomeTab();

        type(login, "", "pass-word");
        assertTrue(Views.hasText(login.getWindow().getDecorView(), "请输入手机号"));
        type(login, "13800000008", "");
        assertTrue(Views.hasText(login.getWindow().getDecorView(), "请输入密码"));
        backend.settle();

        assertFalse(login.isFinishing());
        for (BackendServer.Request request : sdk.getRequests()) {
            assertFalse("user.login".equals(SdkProtocol.method(request)));
        }
    }

    @Test
    public void aWrongPasswordIsRefusedByTheGatewayWhichSaysSoAndTheUserStaysSignedOut() {
        sdk.account("13800000008", "pass-word", "{\"token\":\"tk-8\",\"uid\":8,\"mobile\":\"13800000008\"}");
        sdk.answer(YhyGateway.REFUSED_SIGN_IN, SdkProtocol.callError(1000021, "密码错误"));
        LoginActivity login = openFromTheHomeTab();

        type(login, "13800000008", "wrong");
        backend.settle();

        assertTrue(Views.hasText(login.getWindow().getDecorView(), "密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.isLogin(login));
    }

    @Test
    public void aUserWhoSignsInFromTheMyTabsCardSeesTheirNameAndCountsOnIt() {
        sdk.account("13800000009", "pass-word", "{\"token\":\"tk-9\",\"uid\":9,\"mobile\":\"13800000009\"}");
        sdk.answer("resourcecenter.getMainSquareUserInfo", SdkProtocol.answer("{\"user\":{\"id\":9,\"nickname\":\"山野行者\"},"
                + "\"followedCount\":12,\"fansCount\":34,\"ugcCount\":5}"));
        main = openMain("MY");
        View my = main.getSupportFragmentManager().findFragmentByTag("MY").getView();
        my.findViewById(com.belvabex.module_my.R.id.rl_no_login).performClick();
        LoginActivity login = opened(shadowOf(main).getNextStartedActivity(), LoginActivity.class);

        type(login, "13800000009", "pass-word");
        backend.settle();

        assertTrue(login.isFinishing());
        assertTrue(sent("resourcecenter.getMainSquareUserInfo").get("mainSquareUserInfoQuery").contains("\"uid\":9"));
        assertTrue(Views.hasText(my, "山野行者"));
        assertTrue(Views.hasText(my, "关注 12"));
        assertTrue(Views.hasText(my, "粉丝 34"));
        assertTrue(Views.hasText(my, "动态 5"));
    }

    @Test
    public void backReturnsToTheTabSignedOut() {
        LoginActivity login = openFromTheHomeTab();

        login.onBackPressed();

        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(login).getResultCode());
        assertEquals("_APP_INDEX", main.getCurrentTabName());
        assertFalse(main.isFinishing());
        assertFalse(SPUtils.isLogin(login));
    }
}
