package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.YhyBackend;
import com.belvabex.common.beans.user.User;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.service.IUserService;
import com.belvabex.sport.activity.SportMainActivity;
import com.belvabex.sport.fragment.SportSummaryTypeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The sport screen: its run, walk and ride pages are the /sport/category summaries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportMainActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        com.belvabex.network.manager.AccountManager.getAccountManager().logout();
        backend.close();
    }

    @Test
    public void opensOnTheWalkingSummaryWithTheDailyTotalsFromTheServer() {
        backend.answer("track.getSportDailyStatis",
                "{\"value\":[{\"day\":1546300800000,\"mileage\":3000,\"times\":2,\"calorie\":120,\"costTime\":1800000}]}");
        backend.answer("track.getSprotPage", "{\"value\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/sport/main_activity").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();

        SportMainActivity activity = Robolectric.buildActivity(SportMainActivity.class, intent).setup().get();
        backend.settle();

        // Its own bar of run, walk and ride tabs is the only one.
        assertNull(activity.getSupportActionBar());
        ViewPager pager = activity.findViewById(R.id.sport_home_viewpager);
        assertEquals(1, pager.getCurrentItem());
        Fragment walking = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        assertTrue(walking instanceof SportSummaryTypeFragment);
        ViewPager periods = walking.getView().findViewById(R.id.pager_summary);
        assertEquals(app.getString(R.string.sport_day), periods.getAdapter().getPageTitle(0).toString());
        assertTrue(backend.received("track.getSportDailyStatis"));
        TextView kilometers = periods.getChildAt(0).findViewById(R.id.tv_kilometer);
        assertEquals("3.00", kilometers.getText().toString());
    }

    @Test
    public void aSignedInUserWithNoSportProfileYetSeesTheSportPages() {
        // Signs in as the login screen does: the account, then the user's profile.
        com.belvabex.network.manager.AccountManager.getAccountManager().login(22, "tk-22", "");
        User user = new User();
        user.setUserId(22);
        ARouter.getInstance().navigation(IUserService.class).saveUserInfo(user);
        // The server has no sport profile for this user: its answer carries no content.
        backend.answer("track.getSportUserInfo", "null");
        backend.answer("track.getSportDailyStatis", "{\"value\":[]}");
        backend.answer("track.getSprotPage", "{\"value\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/sport/main_activity").navigation(app);
        SportMainActivity activity = Robolectric.buildActivity(SportMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        backend.settle();

        assertTrue(backend.received("track.getSportUserInfo"));
        assertNotNull(activity.findViewById(R.id.sport_home_viewpager));
    }
}
