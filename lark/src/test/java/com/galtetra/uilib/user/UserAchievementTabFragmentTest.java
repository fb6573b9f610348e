package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galtetra.httplib.KeelApplication;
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
public class UserAchievementTabFragmentTest {
    private static final String PATH = "/app/api/user/achievements.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        RespUserEntity user = new RespUserEntity();
        user.setId(8);
        AppData.getInstance().saveUserEntity(user);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The achievements tab of a visited user's home asks for that user's achievements (as another user) and lists the medals won. */
    @Test
    public void showsVisitedUsersMedals() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"medalHistories\":[\"2016-05-01;;;首次参赛\",\"2016-06-01;;;十连胜\"]}}");

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomeActivity.invokeStartActivity(list, 31);
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        UserAchievementTabFragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserAchievementTabFragment) {
                tab = (UserAchievementTabFragment) fragment;
            }
        }
        RecyclerView rows = (RecyclerView) tab.getView().findViewById(R.id.fragment_list_rv);
        for (int i = 0; i < 300 && rows.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals(31, sent.getInt("uid"));
        assertEquals("1", sent.getString("curuid"));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.user_home_empty_view).getVisibility());
    }
}
