package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;

import com.galtetra.httplib.KeelApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class RewardGetActivityTest {

    /** The reward screen lies over the one below it, dimmed by half-clear black. */
    @Test
    public void dimsTheScreenBelow() {
        ActivityController<RewardGetActivity> controller = Robolectric.buildActivity(RewardGetActivity.class).setup();
        ColorDrawable background = (ColorDrawable) controller.get().getWindow().getDecorView().getBackground();
        assertEquals(0x88000000, background.getColor());
        controller.pause().stop().destroy();
    }
}
