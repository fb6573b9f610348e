package com.galtetra.lark.wxapi;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /** WeChat calls back into this screen; with no WeChat answer in the intent it closes at once. */
    @Test
    public void closesWithNoWeChatAnswer() {
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).create();
        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
