package com.galtetra.lark.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import com.galtetra.baselib.event.MainChoiceEvent;
import com.galtetra.httplib.dao.DBManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A MainChoiceEvent (as NormalNotifyMessageActivity posts for the message box) selects its
     * tab; one for a tab whose fragment is not in the build leaves the current tab; the screen
     * stops listening once destroyed.
     */
    @Test
    public void mainChoiceEventSelectsItsTab() {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().initMsgDatabase(RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        EventBus.getDefault().post(new MainChoiceEvent(MainActivity.TAB_MESSAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());
        assertEquals(main.getSupportFragmentManager().findFragmentByTag("tab4").getClass().getName(),
                "com.galtetra.lark.fragment.Chat_MessageFragment");

        EventBus.getDefault().post(new MainChoiceEvent(MainActivity.TAB_INDEX));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.TAB_MESSAGE, main.getCurrentTab());

        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(main));
    }
}
