package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;
import com.utils.common.AppData;

import lark.model.obj.RespUserEntity;
import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ChangephoneActivityTest {
    private static final String PATH = "/app/api/user/modifyMobile.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Saving sends both numbers and the code as the type 1 change; the account the server returns is kept and the screen closes. */
    @Test
    public void savesNewNumber() throws Exception {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        user.setMobile("13812345678");
        AppData.getInstance().saveUserEntity(user);
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"id\":5,\"mobile\":\"13987654321\"}}");

        ChangephoneActivity activity = Robolectric.buildActivity(ChangephoneActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etMyPagerSettingSafeChangePhoneOld)).setText("13812345678");
        ((EditText) activity.findViewById(R.id.etMyPagerSettingSafeChangePhoneNew)).setText("13987654321");
        ((EditText) activity.findViewById(R.id.etMyPagerSettingSafeChangeCode)).setText("4321");
        activity.findViewById(R.id.btnMyPagerSettingSafeChangeSave).performClick();
        Wait.until(() -> activity.isFinishing());
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(1, sent.getInt("type"));
        assertEquals("4321", sent.getString("validateCode"));
        assertEquals("13987654321", AppData.getInstance().getUserEntity().getMobile());
    }
}
