package com.galtetra.lark.found.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FoundLibShareActivityTest {

    /** The egg-count share sheet: with no WeChat here its icon only says so; cancel closes the sheet. */
    @Test
    public void withoutWeChatTheIconOnlyTellsSo() {
        ActivityController<FoundLibShareActivity> controller = Robolectric.buildActivity(FoundLibShareActivity.class,
                new Intent().putExtra("eggNum", 6L)).setup();
        FoundLibShareActivity activity = controller.get();
        activity.findViewById(R.id.found_lib_share_weixin).performClick();
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.found_lib_share_cancel).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }
}
