package com.lorvevik.yhy.ui.search.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.lorvevik.yhy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchScreensTest {

    @Test
    public void resultScreenOpensWithItsPagerAndDots() {
        NewSearchResultActivity activity = Robolectric.buildActivity(NewSearchResultActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.viewPager) instanceof ViewPager);
        assertNotNull(activity.findViewById(R.id.ll_dot));
        assertNotNull(activity.findViewById(R.id.fl_contant));
    }

    /** The result page's tabs (first "all" tab, then one per kind) start empty. */
    @Test
    public void resultTabsStartEmpty() {
        assertTabEmpty(SearchFirstTabFragment.getInstance());
        assertTabEmpty(SearchOtherTabFragment.getInstance());
    }

    private static void assertTabEmpty(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewGroup view = (ViewGroup) tab.getView();
        assertNotNull(view);
        assertTrue(view.getChildCount() == 0);
    }
}
