package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;

import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** 运动达人: opens on the auctions; the strength button turns to the fixed-price page and the page keeps the buttons in step. */
@RunWith(RobolectricTestRunner.class)
public class CharmAndStrengthActivityTest {

    @Test
    public void theButtonsAndThePagesFollowEachOther() {
        ActivityController<CharmAndStrengthActivity> controller = Robolectric.buildActivity(CharmAndStrengthActivity.class).setup();
        CharmAndStrengthActivity activity = controller.get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        activity.findViewById(R.id.rb_strength).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("com.galtetra.daren.fragment.BuyerFixedPriceListFragment",
                activity.getSupportFragmentManager().getFragments().get(1).getClass().getName());

        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((RadioButton) activity.findViewById(R.id.rb_charm)).isChecked());
        controller.pause().stop().destroy();
    }
}
