package com.lorvevik.yhy.ui.tourguide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.guide.GuideAttractionFocusInfo;
import com.lorvevik.yhy.net.model.guide.GuideAttractionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class TourGuideControllerTest {

    /** A scenic spot's guide (1245187): its attractions with their numbers and focus points. */
    @Test
    public void guideDetailCarriesEachAttractionsFocusPoints() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("items.getGuideDetail", SdkProtocol.answer("{\"attractionList\":[{\"id\":3,\"no\":\"2\","
                    + "\"name\":\"石林\",\"distance\":300,\"tourTime\":\"两小时\",\"focusList\":[{\"id\":8,\"name\":\"阿诗玛\",\"audioTime\":95}]}]}"));
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            final Message[] received = new Message[1];
            new TourGuideController(app, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    received[0] = Message.obtain(msg);
                }
            }).getGuideDetail(app, 12L);
            Wait.until(() -> received[0] != null);

            assertEquals(1245187, received[0].what);
            GuideAttractionInfo attraction = ((GuideAttractionFocusInfo) received[0].obj).attractionList.get(0);
            assertEquals(2, attraction.no);
            assertEquals("阿诗玛", attraction.focusList.get(0).name);
            assertEquals(95, attraction.focusList.get(0).audioTime);
            assertEquals("12", SdkProtocol.callParams(server.requests("items.getGuideDetail").get(0), 0, 1).get("scenicId"));
        }
    }

    /** An attraction the server sends without a distance still reaches the guide screen. */
    @Test
    public void anAttractionWithoutADistanceStillLoads() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("items.getGuideDetail", SdkProtocol.answer("{\"attractionList\":[{\"id\":3,\"no\":\"2\",\"name\":\"石林\"}]}"));
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            final Message[] received = new Message[1];
            new TourGuideController(app, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    received[0] = Message.obtain(msg);
                }
            }).getGuideDetail(app, 12L);
            Wait.until(() -> received[0] != null);

            assertEquals(1245187, received[0].what);
            assertEquals("石林", ((GuideAttractionFocusInfo) received[0].obj).attractionList.get(0).name);
        }
    }
}
