package com.galtetra.userlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.lark.Wait;
import com.galtetra.larkutillib.PreferencesUtils;
import com.galtetra.userlib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class SecondLoginActivityTest {

    /** A user who signed in before (a stored loginType) signs in again with mobile and SMS code. */
    @Test
    public void returningUserSignsInWithAnSmsCode() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        PreferencesUtils.putInt(RuntimeEnvironment.getApplication(), "loginType", 1);
        assertTrue(DBManager.getInstance().isSecondLogined());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/userInfo/validCode.api", "{\"ret\":true,\"errcode\":200}");
            backend.answerPath("/userInfo/phoneCodeLogin.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"RespUserEntity\":{\"uid\":77},"
                    + "\"huanxin_username\":\"u77\",\"huanxin_passwd\":\"p77\"}}");
            ActivityController<SecondLoginActivity> controller = Robolectric.buildActivity(SecondLoginActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SecondLoginActivity.class)).setup();
            SecondLoginActivity activity = controller.get();
            ((EditText) activity.findViewById(R.id.second_login_mobile)).setText("13800002222");
            activity.findViewById(R.id.second_login_get_code).performClick();
            ((EditText) activity.findViewById(R.id.second_login_code)).setText("4321");
            activity.findViewById(R.id.second_login_submit).performClick();
            Wait.until(() -> activity.isFinishing());
            assertEquals(2, new JSONObject(backend.lastRequest("/userInfo/validCode.api").body).getInt("type"));
            JSONObject sent = new JSONObject(backend.lastRequest("/userInfo/phoneCodeLogin.api").body);
            assertEquals("13800002222", sent.getString("mobile"));
            assertEquals("4321", sent.getString("validateCode"));
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertEquals(77, DBManager.getInstance().getUserId());
            controller.pause().stop().destroy();
        }
    }
}
