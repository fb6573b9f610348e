package com.galtetra.uilib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.user.ActivityAchieveActivity;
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
public class ActivityAchieveActivityTest {
    private static final String PATH = "/app/api/user/achievements.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The signed-in user's achievements are asked for; with none, the empty view shows. */
    @Test
    public void asksForTheUsersAchievementsAndShowsEmpty() throws Exception {
        RespUserEntity user = new RespUserEntity();
        user.setId(5);
        AppData.getInstance().saveUserEntity(user);
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"errmsg\":\"\",\"data\":{}}");

        ActivityAchieveActivity activity = Robolectric.buildActivity(ActivityAchieveActivity.class).setup().get();
        View empty = activity.findViewById(R.id.activity_achieve_no_layout);
        Wait.until(() -> empty.getVisibility() == View.VISIBLE);
        assertNotNull(backend.lastRequest(PATH));
        assertEquals(5, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
