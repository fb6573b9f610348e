package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubMyActivityActivityTest {

    /** Opened as ClubEntry does (a plain intent): "我的活动" with its two pages as tabs. */
    @Test
    public void showsTheOngoingAndEndedTabs() {
        ClubMyActivityActivity activity = Robolectric.buildActivity(ClubMyActivityActivity.class).setup().get();

        assertEquals("我的活动", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("正在进行", tabs.getTabAt(0).getText().toString());
        assertEquals("已结束", tabs.getTabAt(1).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
