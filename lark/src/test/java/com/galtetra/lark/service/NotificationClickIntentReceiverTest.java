package com.galtetra.lark.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.models.obj.notifymsg.Payload;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.MainActivity;
import com.galtetra.lark.activity.notify.DynamicNotifyMessageActivity;
import com.google.gson.Gson;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NotificationClickIntentReceiverTest {

    /** A tapped comment notification: the main screen, then the dynamic box over it; its task tag is reported. */
    @Test
    public void opensTheDynamicBoxOverTheMainScreenAndReportsTheClick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Payload payload = new Gson().fromJson("{\"boxType\":10,\"taskTag\":\"tag-7\",\"title\":\"评论\"}", Payload.class);
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "push/clickMessage.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200}");
            new NotificationClickIntentReceiver().onReceive(app,
                    new Intent("com.galtetra.lark.service.NotificationClickIntentReceiver").putExtra("payload", payload));

            Intent box = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertEquals(DynamicNotifyMessageActivity.class.getName(), box.getComponent().getClassName());
            assertEquals(10L, box.getLongExtra("boxType", 0));
            assertEquals(2, box.getIntExtra("type", 0));
            Wait.until(() -> backend.lastRequest(path) != null);
            assertEquals("tag-7", new JSONObject(backend.lastRequest(path).body).getString("taskTag"));
        }
    }
}
