package com.lorvevik.yhy.ui.signed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;

import com.belvabex.Views;
import com.lorvevik.yhy.net.model.CreditNotification;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Points earned with a request come as the "com.task.complete" broadcast the network layer sends; the top screen shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class)
public class SigendReceiverTest {

    @Test
    public void theEarnedPointsPopUpOnTheTopScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<Activity> top = Robolectric.buildActivity(Activity.class).setup();
        // As ContextHelper puts it: the app's CreditNotification read from the server's answer.
        Intent intent = new Intent("com.task.complete");
        intent.putExtra("data", CreditNotification.deserialize(
                new JSONObject("{\"description\":\"每日签到\",\"credit\":5,\"notification\":\"签到成功\"}")));

        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();

        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(Views.hasText(popup.getContentView(), "每日签到"));
        assertTrue(Views.hasText(popup.getContentView(), "+5积分"));
        popup.dismiss();
        top.pause().stop().destroy();
    }
}
