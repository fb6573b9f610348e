package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.router.YhyRouter;
import com.belvabex.sport.activity.SportSummaryActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.GregorianCalendar;

import local.backend.BackendServer;
import local.backend.yhy.YhyProtocol;

/** The sport history, opened from the sport page's summary link; its tabs switch the sport. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportSummaryActivityTest {
    private YhyBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new YhyBackend();
        backend.registerDevice();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void theWalkTabReloadsTheDailyTotalsAsWalking() {
        backend.answer("track.getSportDailyStatis",
                "{\"value\":[{\"day\":1546300800000,\"mileage\":4500,\"times\":3,\"calorie\":200,\"costTime\":3600000}]}");
        backend.answer("track.getSprotPage", "{\"value\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startActivity(app, "/sport/summary", "RUNING");
        Intent intent = shadowOf(app).getNextStartedActivity();

        SportSummaryActivity activity = Robolectric.buildActivity(SportSummaryActivity.class, intent).setup().get();
        backend.settle();
        // The toolbar shows the back button it listens on.
        assertNotNull(((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        ViewPager periods = activity.findViewById(R.id.pager_summary);
        TextView title = periods.getChildAt(0).findViewById(R.id.tv_middle_panel_title);
        TextView count = periods.getChildAt(0).findViewById(R.id.tv_count);
        assertEquals(app.getString(R.string.run_total_meters, "1.1"), title.getText().toString());
        assertEquals("3", count.getText().toString());

        XTabLayout tabs = activity.findViewById(R.id.tab_summary_title);
        tabs.getTabAt(1).select();
        // The walk page comes 300 ms after the tab is selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        backend.settle();

        assertEquals(app.getString(R.string.walk_total_meters, "1.1"), title.getText().toString());
    }

    @Test
    public void aMonthListsTheTracksOfThatMonthOnly() throws Exception {
        backend.answer("track.getSportDailyStatis", "{\"value\":[]}");
        backend.answer("track.getSportMonthlyStatises",
                "{\"value\":[{\"year\":2019,\"month\":1,\"mileage\":4500,\"times\":3,\"calorie\":200,\"costTime\":3600000}]}");
        backend.answer("track.getSprotPage", "{\"value\":[]}");
        Application app = RuntimeEnvironment.getApplication();
        YhyRouter.getInstance().startActivity(app, "/sport/summary", "RUNING");
        SportSummaryActivity activity = Robolectric.buildActivity(SportSummaryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        backend.settle();

        ((TabLayout) activity.findViewById(R.id.tab_summary)).getTabAt(2).select();
        backend.settle();

        // February 2019 is chosen at once, and its tracks are asked for up to its last second
        String query = null;
        for (BackendServer.Request request : backend.server.getRequests()) {
            if ("track.getSprotPage".equals(YhyProtocol.method(request))) {
                query = request.params().get("query");
            }
        }
        assertEquals(new GregorianCalendar(2019, 1, 28, 23, 59, 59).getTimeInMillis(), new JSONObject(query).getLong("endTime"));
    }
}
