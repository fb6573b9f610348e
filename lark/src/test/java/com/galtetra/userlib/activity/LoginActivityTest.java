package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;
import com.github.mzule.activityrouter.router.Routers;
import com.hyphenate.chat.EMClient;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class LoginActivityTest {
    private static final String LOGIN = "/api/user/login/appInit";
    private static final String CODE = "/userInfo/validCode.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp and IMHelper.init do at start (signing in saves the chat account).
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        EMClient.getInstance().logout(true);
        backend.close();
    }

    /**
     * Mobile and password go to the login method; the answer (a user without an icon) becomes the
     * signed-in user, the chat signs in with its account, and the screen closes with RESULT_OK.
     */
    @Test
    public void signsInWithMobileAndPassword() throws Exception {
        EMClient.getInstance().createAccount("u42", "p42");
        backend.answerPath(LOGIN, "{\"ret\":true,\"errcode\":200,\"data\":{\"RespUserEntity\":{\"uid\":42,\"nick_name\":\"阿飞\"},"
                + "\"huanxin_username\":\"u42\",\"huanxin_passwd\":\"p42\"}}");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_mobile)).setText("13800001111");
        ((EditText) activity.findViewById(R.id.login_password)).setText("secret1");
        activity.findViewById(R.id.login_submit).performClick();
        Wait.until(() -> activity.isFinishing());
        JSONObject sent = new JSONObject(backend.lastRequest(LOGIN).body);
        assertEquals("13800001111", sent.getString("mobile"));
        assertEquals("secret1", sent.getString("password"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(42, DBManager.getInstance().getUserId());
        assertEquals("阿飞", DBManager.getInstance().getUser().getNickName());
        assertEquals("u42", EMClient.getInstance().getCurrentUser());
        assertTrue(IMHelper.getInstance().isHxLogin());
    }

    /** A number that is no mainland mobile is refused before anything is sent. */
    @Test
    public void refusesABadMobile() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_mobile)).setText("2380000");
        ((EditText) activity.findViewById(R.id.login_password)).setText("secret1");
        activity.findViewById(R.id.login_submit).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest(LOGIN));
        assertFalse(activity.isFinishing());
    }

    /** Opened by the mhForgetPassword route, the screen resets a password: the code it asks for is of type 1. */
    @Test
    public void forgetPasswordRouteAsksForAResetCode() throws Exception {
        backend.answerPath(CODE, "{\"ret\":true,\"errcode\":200}");
        Intent intent = new Intent().putExtra(Routers.KEY_RAW_URL, "lark://mhForgetPassword");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        assertEquals("找回密码", ((TextView) activity.findViewById(R.id.register_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.register_mobile)).setText("13800001111");
        activity.findViewById(R.id.register_get_code).performClick();
        assertFalse(activity.findViewById(R.id.register_get_code).isEnabled());
        Wait.until(() -> backend.lastRequest(CODE) != null);
        JSONObject sent = new JSONObject(backend.lastRequest(CODE).body);
        assertEquals("13800001111", sent.getString("mobile"));
        assertEquals(1, sent.getInt("type"));
    }
}
