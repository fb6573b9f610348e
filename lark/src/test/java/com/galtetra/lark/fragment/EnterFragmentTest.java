package com.galtetra.lark.fragment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterFragmentTest {

    @Test
    public void attachesWithNoViewOfItsOwn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EnterFragment fragment = new EnterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "enter").commitNow();
        assertTrue(fragment.isAdded());
        assertNull(fragment.getView());
    }
}
