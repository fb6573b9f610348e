package com.galtetra.daren.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.models.obj.fixedprice.ReserveInfo;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FixedPriceCreateActivityTest {

    /** Opened as the manager's "创建达人活动" does (a new reserve): without the user's labels the create flow closes. */
    @Test
    public void closesWhenTheLabelsCannotBeLoaded() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/oneprice/loadLabels.api", "{\"ret\":true,\"errcode\":500,\"errmsg\":\"无标签\"}");
            Intent intent = new Intent().putExtra("extra_fixed_price", new ReserveInfo());
            ActivityController<FixedPriceCreateActivity> controller =
                    Robolectric.buildActivity(FixedPriceCreateActivity.class, intent).setup();
            FixedPriceCreateActivity activity = controller.get();
            Wait.until(() -> activity.isFinishing());
            assertTrue(activity.isFinishing());
            assertTrue(ShadowToast.showedToast("没有获取到您的达人运动标签"));
            controller.pause().stop().destroy();
        }
    }
}
