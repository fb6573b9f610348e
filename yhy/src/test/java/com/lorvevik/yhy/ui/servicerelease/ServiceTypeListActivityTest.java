package com.lorvevik.yhy.ui.servicerelease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belvabex.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceTypeListActivityTest {

    /** Opened as its launcher does: the title shows in the nav bar; the list asks for nothing. */
    @Test
    public void opensWithTheCallersTitle() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceTypeListActivity.gotoServiceTypeListActivity(caller, "CONSULT", "选择服务类型");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals("CONSULT", intent.getStringExtra("type"));

        ServiceTypeListActivity activity = Robolectric.buildActivity(ServiceTypeListActivity.class, intent).setup().get();

        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "选择服务类型"));
        assertEquals(0, activity.getAdapter().getCount());
    }
}
