package com.galtetra.lark.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class GtPushReceiverTest {

    /** Pass-through data: a notification in its box type's slot, and the message boxes asked for again. */
    @Test
    public void showsTheNotificationInItsBoxSlotAndRefreshesTheBoxes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DBManager.getInstance().init(app);
        DBManager.getInstance().initMsgDatabase(app);
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/getMsgBoxList.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            new GtPushReceiver().onReceive(app, new Intent().putExtra("action", 10001)
                    .putExtra("payload", "{\"boxType\":3,\"title\":\"约运动\",\"body\":\"周六打球\"}".getBytes()));

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            assertNotNull(shadowOf(manager).getNotification(3));
            assertTrue(Wait.until(() -> backend.lastRequest(path) != null));
            assertEquals(1, shadowOf(manager).size());
        }
    }
}
