package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.commonlib.view.CustomMultiView;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.plugins.NRouter;

import java.lang.reflect.Proxy;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class NewCreateAuctionActivityTest {
    private static final String CONFIG = "/auction/GetDefaultConfig.api";

    /** Opened by the web pages' create route: the talent's signed category and label are preselected, with the venue rows when it needs a place; 发布 checks the form. */
    @Test
    public void preselectsTheSignedCategory() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"server_time\":1500000000,\"data\":{\"signCategory\":2,\"signLabel\":5,"
                    + "\"categoryLabel\":[{\"respCategory\":{\"id\":1,\"name\":\"网球\"},\"labelBaseInfo\":[{\"id\":3,\"name\":\"陪练\"}]},"
                    + "{\"respCategory\":{\"id\":2,\"name\":\"羽毛球\",\"needPlace\":1},"
                    + "\"labelBaseInfo\":[{\"id\":4,\"name\":\"教学\"},{\"id\":5,\"name\":\"陪练\"}]}]}}");
            Activity web = Robolectric.buildActivity(Activity.class).setup().get();
            IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                    (proxy, method, args) -> method.getName().equals("getContainerActivity") ? web : null);
            new NRouter(page).openNative(new JSONObject("{\"page\":\"bigfan://auctionvendorcreate\",\"data\":{}}"));
            Intent route = shadowOf(web).getNextStartedActivity();
            assertEquals(NewCreateAuctionActivity.class.getName(),
                    web.getPackageManager().getActivityInfo(route.getComponent(), 0).targetActivity);
            ActivityController<NewCreateAuctionActivity> controller = Robolectric.buildActivity(NewCreateAuctionActivity.class, route).setup();
            NewCreateAuctionActivity activity = controller.get();
            CustomMultiView category = (CustomMultiView) activity.findViewById(R.id.new_create_auction_v_category);
            Wait.until(() -> !category.getContent().isEmpty());
            assertNotNull(backend.lastRequest(CONFIG));
            assertEquals("羽毛球陪练", category.getContent());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.new_create_auction_ll_venue).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.new_create_auction_v_address).getVisibility());
            // 发布 stays in the window under the form; with no times set it asks for the start time.
            Button publish = (Button) activity.findViewById(R.id.new_create_auction_b_over);
            assertEquals("发布", publish.getText().toString());
            Finger.tap(publish);
            assertEquals("必须设置好活动开始时间才能正常发布", ShadowToast.getTextOfLatestToast());
            controller.pause().stop().destroy();
        }
    }
}
