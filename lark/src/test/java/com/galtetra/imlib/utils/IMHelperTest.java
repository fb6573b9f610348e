package com.galtetra.imlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.galtetra.baselib.event.NotifyEvent;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.event.IMMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * IMHelper's set-up: it takes the sign-in state the chat client kept, and once set up, messages
 * that arrive while no screen is shown are announced in the notification bar and counted, and not
 * handed to the chat screens.
 */
@RunWith(RobolectricTestRunner.class)
public class IMHelperTest {

    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(IMMessageEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(NotifyEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The chat client outlives the test: later tests must not reach IMHelper's listener.
        EMClient.getInstance().chatManager().removeMessageListener(IMHelper.getInstance().messageListener);
        EMClient.getInstance().logout(true);
    }

    @Test
    public void setUpTakesTheSignInAndAnnouncesMessagesInTheBackground() throws Exception {
        EMCallBack failOnError = new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        };
        EMClient client = EMClient.getInstance();
        client.createAccount("lark_helper_a", "pa");
        client.createAccount("lark_helper_b", "pb");
        client.login("lark_helper_a", "pa", failOnError);
        EMMessage message = EMMessage.createTxtSendMessage("在吗", "lark_helper_b");
        message.setAttribute("message_attr_nick", "小A");
        client.chatManager().sendMessage(message);
        client.logout(true);

        Application app = RuntimeEnvironment.getApplication();
        // The chat client outlives the Application: each earlier test's start (LarkApp.onCreate)
        // left the message listener of its IMHelper set-up on it. As at a fresh start, none is.
        ReflectionHelpers.<List<?>>getField(client.chatManager(), "messageListeners").clear();
        IMHelper.getInstance().init(app);
        // EaseUI outlives the test and still counts the screens earlier tests left started: as at a
        // fresh start, none is shown.
        ReflectionHelpers.setField(EaseUI.getInstance(), "startedActivities", 0);
        assertFalse(IMHelper.getInstance().isHxLogin());
        assertTrue(IMHelper.getInstance().getAppContext() == app);

        EventBus.getDefault().register(this);
        client.login("lark_helper_b", "pb", failOnError);

        assertEquals(1, events.size());
        assertEquals(1, ((NotifyEvent) events.get(0)).getCount());
        assertEquals(NotifyEvent.Type.message, ((NotifyEvent) events.get(0)).getType());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
