package com.lorvevik.yhy.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.trip.PictureVOResult;
import com.lorvevik.yhy.net.model.trip.QueryPictureDTO;
import com.lorvevik.yhy.ui.KickoutAcitivity;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The old request path: controller, NetManager, ContextHelper, the gateway stand-in, handler. */
@RunWith(RobolectricTestRunner.class)
public class TravelJiaControllerTest {

    private YhyGateway server;
    private Application app;
    private Message received;
    private TravelJiaController controller;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
        app = RuntimeEnvironment.getApplication();
        // A new Application per test: let go of the one the last test's requests used.
        NetManager.getInstance(app).release();
        controller = new TravelJiaController(app, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received = Message.obtain(msg);
            }
        });
    }

    @After
    public void tearDown() {
        server.close();
    }

    private void awaitMessage() throws Exception {
        Wait.until(() -> received != null);
        assertNotNull("no answer reached the handler", received);
    }

    private QueryPictureDTO hotelPictures() {
        QueryPictureDTO dto = new QueryPictureDTO();
        dto.outId = 42;
        dto.outType = "HOTEL";
        dto.pageNo = 1;
        dto.pageSize = 999;
        return dto;
    }

    @Test
    public void picturesArriveAsTheModel() throws Exception {
        server.answer("items.getPictures", SdkProtocol.answer(
                "{\"pictureVOList\":[{\"url\":\"http://img.example/1.jpg\",\"type\":\"ROOM\"},{\"url\":\"http://img.example/2.jpg\",\"type\":\"OUTLOOK\"}]}"));

        controller.doGetQueryPicture(app, hotelPictures());
        awaitMessage();

        assertEquals(458757, received.what);
        PictureVOResult result = (PictureVOResult) received.obj;
        assertEquals(2, result.pictureVOList.size());
        assertEquals("OUTLOOK", result.pictureVOList.get(1).type);
        JSONObject sent = new JSONObject(SdkProtocol.callParams(server.requests("items.getPictures").get(0), 0, 1).get("queryPictureDTO"));
        assertEquals(42, sent.getLong("outId"));
        assertEquals("HOTEL", sent.getString("outType"));
    }

    @Test
    public void aFailedCallPostsItsCode() throws Exception {
        server.answer("items.getPictures", SdkProtocol.callError(-1001, "no such hotel"));

        controller.doGetQueryPicture(app, hotelPictures());
        awaitMessage();

        assertEquals(458758, received.what);
        assertEquals(-1001, received.arg1);
    }

    @Test
    public void loginEndedElsewhereOpensTheKickOutNotice() throws Exception {
        server.answer("items.getPictures", SdkProtocol.systemError(-340, ""));

        controller.doGetQueryPicture(app, hotelPictures());
        awaitMessage();

        assertEquals(458758, received.what);
        assertEquals(-340, received.arg1);
        Intent notice = shadowOf(app).getNextStartedActivity();
        assertEquals(KickoutAcitivity.class.getName(), notice.getComponent().getClassName());
        assertTrue((notice.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
