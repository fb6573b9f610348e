package com.lorvevik.yhy.ui.search.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.trip.ArroundScenicInitListResult;
import com.lorvevik.yhy.net.model.trip.ScenicInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class SearchControllerTest {

    /**
     * The destination's local recommendation asks for five scenic spots of that city (no
     * position stored: no coordinates); the surrounding list without a city opens on 530100 and
     * brings its filter and surrounding cities.
     */
    @Test
    public void localRecommendationAndSurroundingListAskForTheirCity() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("items.getScenicList", SdkProtocol.answer("{\"hasNext\":true,\"list\":[{\"name\":\"石林\",\"price\":17500}],"
                    + "\"filtes\":\"{\\\"text\\\":\\\"筛选\\\"}\",\"destination\":\"{\\\"circumCities\\\":[{\\\"code\\\":\\\"530300\\\"}]}\"}"));
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            final List<Message> messages = new ArrayList<>();
            SearchController controller = new SearchController(app, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    messages.add(Message.obtain(msg));
                }
            });

            controller.doGetLocalRecommandScenicList(app, "530100");
            controller.doInitArroundScenicList(app, "");
            Wait.until(() -> messages.size() >= 2);

            assertEquals(6291457, messages.get(0).what);
            ScenicInfoResult local = (ScenicInfoResult) messages.get(0).obj;
            assertTrue(local.hasNext);
            assertEquals("石林", local.list.get(0).name);
            String query = SdkProtocol.callParams(server.requests("items.getScenicList").get(0), 0, 1).get("queryTerms");
            assertTrue(query, query.contains("\\\"value\\\":\\\"530100\\\"") && query.contains("\"pageSize\":5"));
            assertFalse(query, query.contains("latitude"));
            assertEquals(6291465, messages.get(1).what);
            ArroundScenicInitListResult init = (ArroundScenicInitListResult) messages.get(1).obj;
            assertEquals("筛选", init.filtes.text);
            assertEquals(530300, init.destination.circumCities.get(0).code);
            assertEquals("石林", init.result.list.get(0).name);
            assertTrue(SdkProtocol.callParams(server.requests("items.getScenicList").get(1), 0, 1).get("queryTerms").contains("530100"));
        }
    }
}
