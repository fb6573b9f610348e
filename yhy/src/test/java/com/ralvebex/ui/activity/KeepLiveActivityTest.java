package com.ralvebex.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class KeepLiveActivityTest {

    @Test
    public void onePixelWindowAndNoRestartWhileAppRuns() {
        ActivityController<KeepLiveActivity> controller = Robolectric.buildActivity(KeepLiveActivity.class).setup();
        WindowManager.LayoutParams params = controller.get().getWindow().getAttributes();
        assertEquals(1, params.width);
        assertEquals(1, params.height);

        controller.pause().stop().destroy();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
