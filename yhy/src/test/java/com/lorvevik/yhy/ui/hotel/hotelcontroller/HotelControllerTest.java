package com.lorvevik.yhy.ui.hotel.hotelcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.master.QueryTerm;
import com.lorvevik.yhy.net.model.master.QueryTermsDTO;
import com.lorvevik.yhy.net.model.trip.HotelInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class HotelControllerTest {

    /**
     * The hotel list screen's two requests: the city's filter tree (5242883) and a page of
     * hotels for the chosen terms (5242887), the terms going out as JSON text.
     */
    @Test
    public void filterAndHotelPageFromTheServer() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("resourcecenter.getQueryTermList", SdkProtocol.answer("{\"text\":\"筛选\",\"queryTermList\":["
                    + "{\"type\":\"STAR\",\"text\":\"星级\",\"queryTermList\":[{\"type\":\"STAR\",\"text\":\"五星\",\"value\":\"5\"}]}]}"));
            server.answer("items.getHotelList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"list\":["
                    + "{\"name\":\"滇池酒店\",\"price\":39900,\"stockNum\":3,\"distance\":1520.0}]}"));
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            final List<Message> messages = new ArrayList<>();
            HotelController controller = new HotelController(app, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    messages.add(Message.obtain(msg));
                }
            });

            controller.doGetHotelFilter(app, "JX_HOTEL_LIST-530100");
            QueryTermsDTO query = new QueryTermsDTO();
            QueryTerm star = new QueryTerm();
            star.type = "STAR";
            star.value = "5";
            query.queryTerms = Collections.singletonList(star);
            query.pageNo = 1;
            query.pageSize = 10;
            controller.getHotelList(app, query);
            Wait.until(() -> messages.size() >= 2);

            assertEquals(5242883, messages.get(0).what);
            QueryTerm filter = (QueryTerm) messages.get(0).obj;
            assertEquals("五星", filter.queryTermList.get(0).queryTermList.get(0).text);
            assertEquals(5242887, messages.get(1).what);
            HotelInfoResult page = (HotelInfoResult) messages.get(1).obj;
            assertEquals("滇池酒店", page.list.get(0).name);
            assertEquals(1520L, page.list.get(0).distance);
            assertEquals("JX_HOTEL_LIST-530100", SdkProtocol.callParams(server.requests("resourcecenter.getQueryTermList").get(0), 0, 1).get("code"));
            assertTrue(SdkProtocol.callParams(server.requests("items.getHotelList").get(0), 0, 1).get("queryTerms")
                    .contains("\\\"type\\\":\\\"STAR\\\""));
        }
    }
}
