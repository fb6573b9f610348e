package com.lorvevik.yhy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.belvabex.Views;
import com.belvabex.YhyBackend;
import com.belvabex.main.MainActivity;
import com.belvabex.router.YhyRouter;
import com.belvabex.router.types.MainActivityFromType;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.ContextHelper;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;

/**
 * The sign-in screen as the home tab opens it (route /user/login): what it says to an empty
 * field and to a refused sign-in, and back to the tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
public class LoginActivityTest {
    private YhyBackend backend;
    private BackendServer sdk;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
        sdk = new BackendServer(0);
        SdkProtocol.use(sdk);
        ContextHelper.setEnvUrl(sdk.getBaseUrl());
        NetManager.getInstance(RuntimeEnvironment.getApplication()).release();
        NetManager.mPublicKey = SdkProtocol.publicKey();
    }

    @After
    public void tearDown() {
        NetManager.mPublicKey = "";
        sdk.close();
        backend.close();
    }

    private LoginActivity openFromTheHomeTab() {
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startMainActivity(app, MainActivityFromType.START_FROM_UNKNOWN, "_APP_INDEX", "");
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        backend.settle();
        Intent signIn = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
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
    public void aWrongPasswordShowsTheServersMessageAndKeepsTheUserSignedOut() {
        sdk.answer("user.login", SdkProtocol.callError(1000021, "密码错误"));
        LoginActivity login = openFromTheHomeTab();

        type(login, "13800000008", "wrong");
        backend.settle();

        assertTrue(Views.hasText(login.getWindow().getDecorView(), "密码错误"));
        assertFalse(login.isFinishing());
        assertFalse(SPUtils.isLogin(login));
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
