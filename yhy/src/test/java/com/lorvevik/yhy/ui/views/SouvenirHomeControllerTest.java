package com.lorvevik.yhy.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.net.NetManager;
import com.lorvevik.yhy.net.model.rc.CategoryTagList;
import com.lorvevik.yhy.net.model.trip.ItemVOResult;
import com.lorvevik.yhy.net.model.trip.QueryItemDTO;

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
public class SouvenirHomeControllerTest {

    /**
     * The souvenir home's two requests: the list's tags (196609) and the products of the chosen
     * kind (196611), the query going out as JSON text.
     */
    @Test
    public void tagsAndProductsFromTheServer() throws Exception {
        try (YhyGateway server = AppScreens.sdkServer()) {
            server.answer("resourcecenter.getCategoryTags", SdkProtocol.answer("{\"value\":[{\"name\":\"鲜花饼\",\"categoryIds\":[12,13]}]}"));
            server.answer("items.getItems", SdkProtocol.answer("{\"hasNext\":false}"));
            Application app = RuntimeEnvironment.getApplication();
            NetManager.getInstance(app).release();
            final List<Message> messages = new ArrayList<>();
            SouvenirHomeController controller = new SouvenirHomeController(app, new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    messages.add(Message.obtain(msg));
                }
            });

            controller.doGetCategoryTags("SOUVENIR");
            QueryItemDTO query = new QueryItemDTO();
            query.itemTypes = Collections.singletonList("NORMAL");
            query.cityCode = "530100";
            controller.doGetItems(query);
            Wait.until(() -> messages.size() >= 2);

            assertEquals(196609, messages.get(0).what);
            CategoryTagList tags = (CategoryTagList) messages.get(0).obj;
            assertEquals("鲜花饼", tags.value.get(0).name);
            assertEquals(Long.valueOf(13), tags.value.get(0).categoryIds.get(1));
            assertEquals(196611, messages.get(1).what);
            assertTrue(messages.get(1).obj instanceof ItemVOResult);
            assertEquals("SOUVENIR", SdkProtocol.callParams(server.requests("resourcecenter.getCategoryTags").get(0), 0, 1).get("type"));
            assertTrue(SdkProtocol.callParams(server.requests("items.getItems").get(0), 0, 1).get("queryItemDTO").contains("530100"));
        }
    }
}
