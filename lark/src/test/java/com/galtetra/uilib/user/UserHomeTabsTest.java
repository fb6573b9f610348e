package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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
public class UserHomeTabsTest {
    private static final String ACHIEVEMENTS = "/app/api/user/achievements.api";
    private static final String DYNAMICS = "/app/api/dynamic/dynamicList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(8);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opens user 31's home the way a list does and waits until the given tab's rows have come. */
    private Fragment openTab(Class<? extends Fragment> tabClass) throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        UserHomeActivity.invokeStartActivity(list, 31);
        UserHomeActivity activity = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Fragment tab = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tabClass.isInstance(fragment)) {
                tab = fragment;
            }
        }
        RecyclerView rows = (RecyclerView) tab.getView().findViewById(R.id.fragment_list_rv);
        Wait.until(() -> rows.getAdapter().getItemCount() != 0);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.user_home_empty_view).getVisibility());
        return tab;
    }

    private static int rows(Fragment tab) {
        return ((RecyclerView) tab.getView().findViewById(R.id.fragment_list_rv)).getAdapter().getItemCount();
    }

    /** The achievements tab of a visited user's home asks for that user's achievements (as another user) and lists the medals won. */
    @Test
    public void achievementsTabShowsVisitedUsersMedals() throws Exception {
        backend.answerPath(ACHIEVEMENTS, "{\"ret\":true,\"errcode\":200,\"data\":{\"medalHistories\":[\"2016-05-01;;;首次参赛\",\"2016-06-01;;;十连胜\"]}}");
        Fragment tab = openTab(UserAchievementTabFragment.class);
        JSONObject sent = new JSONObject(backend.lastRequest(ACHIEVEMENTS).body);
        assertEquals(31, sent.getInt("uid"));
        assertEquals("1", sent.getString("curuid"));
        assertEquals(2, rows(tab));
    }

    /** The dynamics tab of a visited user's home asks for that user's posts for the signed-in viewer and lists them. */
    @Test
    public void dynamicsTabListsVisitedUsersPosts() throws Exception {
        backend.answerPath(DYNAMICS, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"size\":5,\"items\":[{\"id\":3,\"uid\":31,\"nickName\":\"小红\",\"createTime\":1600000000000}]}}");
        Fragment tab = openTab(UserDynamicTabFragment.class);
        JSONObject sent = new JSONObject(backend.lastRequest(DYNAMICS).body);
        assertEquals(31, sent.getInt("uid"));
        assertEquals(8, sent.getInt("curuid"));
        assertEquals(1, rows(tab));
    }
}
