package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class PPDataActivityTest {
    private static final String PATH = "/app/api/user/userReg.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(14);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** A new user's nickname is sent with the stored device keys; the account the server returns is kept and the screen closes with 5000. */
    @Test
    public void savesNicknameAndKeepsAccount() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("Database", Context.MODE_PRIVATE).edit()
                .putString("dsn", "dsn-1").putString("securityString", "sec-1").commit();
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserEntity\":{\"id\":14,\"nick\":\"新人\"},"
                + "\"respAccumulateUserInitSetting\":{\"headAccumulate\":10}}}");

        PPDataActivity activity = Robolectric.buildActivity(PPDataActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etPPDataNickname)).setText("新人");
        activity.findViewById(R.id.btnPPDataSave).performClick();
        Wait.until(() -> activity.isFinishing());
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals("新人", sent.getString("nickName"));
        assertEquals("dsn-1", sent.getString("dsn"));
        assertEquals(5000, shadowOf(activity).getResultCode());
        assertEquals("新人", AppData.getInstance().getUserEntity().getNick());
    }
}
