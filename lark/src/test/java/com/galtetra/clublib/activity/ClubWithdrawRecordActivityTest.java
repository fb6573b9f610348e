package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubWithdrawRecordActivityTest {

    /** A withdrawal notice opens the record on the tab it names (1: finished withdrawals). */
    @Test
    public void opensOnTheNamedTab() {
        ClubWithdrawRecordActivity activity = Robolectric.buildActivity(ClubWithdrawRecordActivity.class,
                new Intent().putExtra("clubId", 9).putExtra("currentItemId", 1)).setup().get();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("已提现", tabs.getTabAt(1).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
