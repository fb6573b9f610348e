package com.dalriro.controller;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.msg.CreateLiveResult;
import com.lorvevik.yhy.net.model.msg.LiveRecordInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import local.backend.BackendServer;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class LiveControllerTest {

    private final List<Message> messages = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            messages.add(Message.obtain(msg));
        }
    };

    private Application start(BackendServer server) {
        Application app = RuntimeEnvironment.getApplication();
        NetManager.getInstance(app).release();
        return app;
    }

    /** A created live reaches the screen as 66057 with the live's id, push URL and chat notices. */
    @Test
    public void createLiveAnswersWithTheNewLive() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            Application app = start(server);
            server.answer("live.createLive", SdkProtocol.answer("{\"liveId\":901,\"onlineCount\":3,"
                    + "\"pushStreamUrl\":\"rtmp://127.0.0.1/live/901\",\"liveConfig\":\"{\\\"configContent\\\":[\\\"文明发言\\\"]}\"}"));
            LiveRecordInfo info = new LiveRecordInfo();
            info.liveTitle = "洱海日落";
            info.roomId = 77;
            info.locationCityCode = "532900";

            LiveController.getInstance().createLive(app, handler, info);
            Wait.until(() -> !messages.isEmpty());

            assertEquals(66057, messages.get(0).what);
            CreateLiveResult result = (CreateLiveResult) messages.get(0).obj;
            assertEquals(901, result.liveId);
            assertEquals(3, result.onlineCount);
            assertEquals("rtmp://127.0.0.1/live/901", result.pushStreamUrl);
            assertEquals("文明发言", result.liveConfig.configContent.get(0));
            JSONObject sent = new JSONObject(SdkProtocol.callParams(server.requests("live.createLive").get(0), 0, 1).get("liveRecordInfo"));
            assertEquals("洱海日落", sent.getString("liveTitle"));
            assertEquals(77, sent.getLong("roomId"));
        }
    }

    /** A close the server refuses reaches the screen as 66082 with the server's code in arg1. */
    @Test
    public void closeLiveRefusedGivesTheFailureCode() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            Application app = start(server);
            server.answer("live.closeLive", SdkProtocol.callError(3004, "live not found"));

            LiveController.getInstance().closeLive(app, handler, 901);
            Wait.until(() -> !messages.isEmpty());

            assertEquals(66082, messages.get(0).what);
            assertEquals(3004, messages.get(0).arg1);
            assertEquals("901", SdkProtocol.callParams(server.requests("live.closeLive").get(0), 0, 1).get("liveId"));
        }
    }
}
