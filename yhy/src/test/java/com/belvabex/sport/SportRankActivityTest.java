package com.belvabex.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belvabex.YhyBackend;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;
import com.belvabex.sport.activity.SportRankActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The weekly ranking: a like on a row is sent and counted on the row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class, qualifiers = "w411dp-h2000dp")
public class SportRankActivityTest {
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
    public void aLikeOnARowIsSentAndCounted() {
        backend.answer("track.getSportWeeklyStatisRanking",
                "{\"rankings\":[{\"rank\":1,\"userName\":\"小明\",\"mileage\":5234,\"appreciateNum\":7,\"id\":41}],\"totalSize\":1}");
        backend.answer("track.doAppreciate", "{\"value\":true}");
        Application app = RuntimeEnvironment.getApplication();
        // The activity reads its sport type from "key"
        ARouter.getInstance().build("/sport/activity/rank").withString("key", "WALKING").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();

        SportRankActivity activity = Robolectric.buildActivity(SportRankActivity.class, intent).setup().get();
        backend.settle();

        ViewPager pager = activity.findViewById(R.id.sport_rank_view_pager);
        assertEquals(1, pager.getCurrentItem());
        Fragment walking = (Fragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView list = walking.getView().findViewById(R.id.sport_rank_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1500);
        assertTrue(backend.received("track.getSportWeeklyStatisRanking"));
        assertEquals("小明", ((TextView) list.getChildAt(0).findViewById(R.id.rank_item_nickname)).getText().toString());
        assertEquals("5.23", ((TextView) list.getChildAt(0).findViewById(R.id.rank_item_distance)).getText().toString());

        list.getChildAt(0).findViewById(R.id.rl_item_good).performClick();
        backend.settle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1500);

        assertTrue(backend.received("track.doAppreciate"));
        assertEquals("8", ((TextView) list.getChildAt(0).findViewById(R.id.rank_item_good)).getText().toString());
    }
}
