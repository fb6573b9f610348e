package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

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
public class MasterHomeActivityTest {
    private static final String PATH = "/api/master/homepage.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(8);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened for a master, it asks for the master's home page and shows name, introduction and counts. */
    @Test
    public void showsTheMastersHomePage() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"nickName\":\"王教练\",\"intro\":\"十年网球\","
                + "\"productCount\":6,\"supports\":20,\"rejects\":1,\"fansNum\":40}}");

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        MasterHomeActivity.invokeStartActivity(list, 77);
        Intent started = shadowOf(list).getNextStartedActivity();
        MasterHomeActivity activity = Robolectric.buildActivity(MasterHomeActivity.class, started).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.daren_name);
        Wait.until(() -> name.getText().length() != 0);
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(8, sent.getInt("loginedUserId"));
        assertEquals(77, sent.getInt("uid"));
        assertEquals("王教练", name.getText().toString());
        assertEquals("已组织6场次活动", ((TextView) activity.findViewById(R.id.organization_num)).getText().toString());
        assertEquals("粉丝 40", ((TextView) activity.findViewById(R.id.fans_num)).getText().toString());
    }
}
