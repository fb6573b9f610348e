package com.belvabex.sport.activity;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.amap.api.maps.MapView;
import com.belvabex.common.base.YHYBaseApplication;
import com.belvabex.module_sport.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The map a run follows on, opened from the running screen's map button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YHYBaseApplication.class)
public class SportMapFollowActivityTest {

    @Test
    public void showsTheRunnersOwnPositionAndClosesFromItsButton() {
        // As SportingActivity's map entrance starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SportMapFollowActivity.class);
        intent.putExtra("sportType", "RUNING");
        ActivityController<SportMapFollowActivity> controller = Robolectric.buildActivity(SportMapFollowActivity.class, intent).setup();
        // The map keeps the whole window: no bar of the app above it.
        assertNull(controller.get().getSupportActionBar());
        SportMapFollowActivity activity = controller.get();

        assertTrue(((MapView) activity.findViewById(R.id.map)).getMap().isMyLocationEnabled());
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
