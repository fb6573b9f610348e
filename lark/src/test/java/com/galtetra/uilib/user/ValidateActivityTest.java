package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.Entry;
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
public class ValidateActivityTest {
    private static final String PATH = "/app/api/user/userLogin.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Asked to sign in by a caller (type 3), a known user's phone and code log in: the account is kept and the caller gets its code back. */
    @Test
    public void knownUserLogsInAndReturns() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"respUserEntity\":{\"id\":21,\"nick\":\"老用户\",\"loginType\":1,"
                + "\"securityString\":\"s-21\"},\"respAccumulateUserInitSetting\":{\"registerAccumulate\":0}}}");

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Entry.startValidateActivity(caller, 3);
        ValidateActivity activity = Robolectric.buildActivity(ValidateActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        ((EditText) activity.findViewById(R.id.etValidatePhone)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.etValidateCode)).setText("1234");
        activity.findViewById(R.id.btnValidateNext).performClick();
        Wait.until(() -> activity.isFinishing());
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals("13812345678", sent.getString("mobile"));
        assertEquals("1234", sent.getString("validCode"));
        assertEquals(21, AppData.getInstance().getUserEntity().getId());
        assertEquals(3, shadowOf(activity).getResultCode());
    }
}
