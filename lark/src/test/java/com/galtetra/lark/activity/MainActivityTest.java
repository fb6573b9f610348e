package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.galtetra.baselib.event.MainChoiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The screen opens on the home tab; a MainChoiceEvent (as NormalNotifyMessageActivity posts
     * for the message box) selects its tab; the screen stops listening once destroyed.
     */
    @Test
    public void mainChoiceEventSelectsItsTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        assertEquals(MainActivity.TAB_INDEX, main.getCurrentTab());

        EventBus.getDefault().post(new MainChoiceEvent(MainActivity.TAB_MESSAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        assertEquals(main.getSupportFragmentManager().findFragmentByTag("tab4").getClass().getName(),
                "com.galtetra.lark.fragment.Chat_MessageFragment");

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }
}
