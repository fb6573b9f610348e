package com.dalriro.chat.service;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.dalriro.chat.event.LiveChatLoginEvent;
import com.lorvevik.yhy.net.NetManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class LiveChatServiceTest {

    public final List<LiveChatLoginEvent> events = new ArrayList<>();

    public void onEventMainThread(LiveChatLoginEvent event) {
        events.add(event);
    }

    /**
     * Login asks the backend for the room's chat address; once answered the service keeps the room
     * and posts SUCCESS with it.
     */
    @Test
    public void loginAsksForTheRoomAndKeepsIt() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            server.answer("live.userGetIMAddress", SdkProtocol.answer("{}"));
            LiveChatService service = Robolectric.buildService(LiveChatService.class).create().get();
            EventBus.getDefault().register(this);
            try {
                service.liveChatLoginManager.login(901);
                Wait.until(() -> !events.isEmpty());
            } finally {
                EventBus.getDefault().unregister(this);
            }

            assertEquals(LiveChatLoginEvent.Event.SUCCESS, events.get(0).event);
            assertEquals(901, events.get(0).liveId);
            assertEquals(901, service.liveChatLoginManager.getLiveId());
            JSONObject sent = new JSONObject(SdkProtocol.callParams(server.requests("live.userGetIMAddress").get(0), 0, 1).get("msgServerAddrParam"));
            assertEquals(901, sent.getLong("liveId"));
        }
    }
}
