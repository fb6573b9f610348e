package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.galtetra.commonlib.view.CheckUpdateDialog;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.RespLogin;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.lark.Wait;
import com.galtetra.userlib.R;
import com.google.gson.Gson;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screens MineFragment opens (SettingActivity) and the ones they lead to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SettingScreensTest {
    private LarkBackend backend;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp does at start; the user of these screens is signed in.
        HttpRequestManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().saveUser(new Gson().fromJson(
                "{\"RespUserEntity\":{\"uid\":42,\"mobile\":\"13800001111\",\"icon\":{}},\"userCookieName\":\"c42\"}", RespLogin.class));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        backend.close();
        DBManager.getInstance().setUserId(0);
    }

    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> c = Robolectric.buildActivity(type).setup();
        controller = c;
        return c.get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The do-not-disturb switch shows the server's setting; signing out leaves a guest with the server's cookie. */
    @Test
    public void settingShowsDisturbAndSignsOut() throws Exception {
        backend.answerPath("/api/user/setting/my", "{\"ret\":true,\"errcode\":200,\"data\":{\"isDisturb\":1}}");
        backend.answerPath("/api/user/login/logout", "{\"ret\":true,\"errcode\":200,\"data\":{\"userCookiesName\":\"guest\"}}");
        final SettingActivity activity = open(SettingActivity.class);
        Wait.until(() -> activity.cbDisturb.isChecked());
        assertTrue(activity.cbDisturb.isChecked());

        activity.findViewById(R.id.btn_setting_logout).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("c42", new JSONObject(backend.lastRequest("/api/user/login/logout").body).getString("userCookiesName"));
        assertEquals(0, DBManager.getInstance().getUserId());
        assertEquals("guest", DBManager.getInstance().getCookie());
    }

    /** The password row asks ChangePwdActivity for a result (1234); a changed password says so. */
    @Test
    public void safeOpensThePasswordChange() {
        SettingSafeActivity activity = open(SettingSafeActivity.class);
        assertEquals("138****1111", ((TextView) activity.findViewById(R.id.tv_setting_safe_phone)).getText().toString());
        activity.findViewById(R.id.rl_setting_safe_pwd).performClick();
        Intent next = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChangePwdActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    /** The bound phone shows masked; the button leads to binding another. */
    @Test
    public void bindPhoneRowShowsTheNumber() {
        SettingSafeBindPhoneActivity activity = open(SettingSafeBindPhoneActivity.class);
        assertEquals("138****1111", ((TextView) activity.findViewById(R.id.tv_safe_bind_phone)).getText().toString());
        activity.findViewById(R.id.btn_safe_bind_phone).performClick();
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A newer version from checkVersion is offered in the update dialog. */
    @Test
    public void aboutOffersTheNewVersion() throws Exception {
        backend.answerPath("/api/user/base/checkVersion", "{\"ret\":true,\"errcode\":200,\"data\":{\"isUpdate\":1,"
                + "\"respAppVersionInfo\":{\"type\":1,\"userVersion\":\"9.9\",\"desc\":\"新功能\"}}}");
        final SettingAboutActivity activity = open(SettingAboutActivity.class);
        Wait.until(() -> activity.mVersionUpdate != null);
        assertEquals("有新版本", ((TextView) activity.findViewById(R.id.tv_about_update)).getText().toString());
        activity.findViewById(R.id.rl_about_update).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CheckUpdateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The about screen's welcome row opens the welcome page (its video view, with no video set); its close button closes it. */
    @Test
    public void aboutOpensTheWelcomePage() throws Exception {
        SettingAboutActivity about = open(SettingAboutActivity.class);
        about.findViewById(R.id.rl_about_welcome).performClick();
        Intent intent = shadowOf(about).getNextStartedActivity();
        ActivityController<WelbackActivity> welcome = Robolectric.buildActivity(WelbackActivity.class, intent).setup();
        WelbackActivity activity = welcome.get();
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        activity.findViewById(R.id.tv_welback_close).performClick();
        assertTrue(activity.isFinishing());
        welcome.pause().stop().destroy();
    }

    /** The old and new password go to changePasswd; success closes with RESULT_OK. */
    @Test
    public void changePwdSendsBothPasswords() throws Exception {
        backend.answerPath("/userInfo/changePasswd.api", "{\"ret\":true,\"errcode\":200}");
        final ChangePwdActivity activity = open(ChangePwdActivity.class);
        type(activity, R.id.et_change_pwd_old, "old123");
        type(activity, R.id.et_change_pwd_new, "new123");
        type(activity, R.id.et_change_pwd_confirm, "new123");
        activity.findViewById(R.id.btn_change_pwd_submit).performClick();
        Wait.until(activity::isFinishing);
        JSONObject sent = new JSONObject(backend.lastRequest("/userInfo/changePasswd.api").body);
        assertEquals("old123", sent.getString("oldPasswd"));
        assertEquals("new123", sent.getString("newPasswd"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** The code button works only at eleven digits; a bound number becomes the account's. */
    @Test
    public void bindPhoneKeepsTheNewNumber() throws Exception {
        backend.answerPath("/userInfo/bindPhone.api", "{\"ret\":true,\"errcode\":200}");
        final BindPhoneActivity activity = open(BindPhoneActivity.class);
        type(activity, R.id.et_bind_phone, "1390000");
        assertFalse(activity.btnResCode.isClickable());
        type(activity, R.id.et_bind_phone, "13900002222");
        assertTrue(activity.btnResCode.isClickable());
        type(activity, R.id.et_bind_phone_code, "1234");
        activity.findViewById(R.id.btn_bind_phone_submit).performClick();
        Wait.until(activity::isFinishing);
        assertEquals("1234", new JSONObject(backend.lastRequest("/userInfo/bindPhone.api").body).getString("validateCode"));
        assertEquals("13900002222", DBManager.getInstance().getUser().getMobile());
    }

    /** Number, SMS code and new password go to changePasswdPhone; a short password is refused first. */
    @Test
    public void findPasswordResetsBySms() throws Exception {
        backend.answerPath("/userInfo/changePasswdPhone.api", "{\"ret\":true,\"errcode\":200}");
        final FindPasswordActivity activity = open(FindPasswordActivity.class);
        type(activity, R.id.et_find_pwd_mobile, "13800001111");
        type(activity, R.id.et_find_pwd_code, "5678");
        type(activity, R.id.et_find_pwd_password, "123");
        activity.findViewById(R.id.btn_find_pwd_submit).performClick();
        assertEquals("密码为6-16位", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_find_pwd_password, "abc12345");
        activity.findViewById(R.id.btn_find_pwd_submit).performClick();
        Wait.until(activity::isFinishing);
        JSONObject sent = new JSONObject(backend.lastRequest("/userInfo/changePasswdPhone.api").body);
        assertEquals("5678", sent.getString("validateCode"));
        assertEquals("abc12345", sent.getString("password"));
    }
}
