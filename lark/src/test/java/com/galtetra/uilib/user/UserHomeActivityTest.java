package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class UserHomeActivityTest {
    private static final String PATH = "/app/api/user/visitorUser.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(8);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened for another user, it asks for that user's profile as seen by the signed-in user and shows name, place and counts. */
    @Test
    public void showsTheVisitedUsersProfile() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"respVisitorEntity\":{\"nick\":\"小红\","
                + "\"address\":\"上海\",\"gender\":2,\"favorite\":3,\"fans\":12,\"relationType\":0}}}");

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomeActivity.invokeStartActivity(list, 31);
        Intent started = shadowOf(list).getNextStartedActivity();
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, started).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.name);
        Wait.until(() -> name.getText().length() != 0);
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(8, sent.getInt("currentUid"));
        assertEquals(31, sent.getInt("sourceUid"));
        assertFalse(activity.isMyHome());
        assertEquals("小红", name.getText().toString());
        assertEquals("上海", ((TextView) activity.findViewById(R.id.address)).getText().toString());
        assertEquals("12 粉丝", ((TextView) activity.findViewById(R.id.fance)).getText().toString());
    }
}
