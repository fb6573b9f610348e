package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionManageActivityTest {
    private static final String UNPUBLISHED = "/auction/GetUnpublishedAuction.api";

    /** The web pages' route for the user's own auctions opens the manager on its three tabs, the first asking for the unpublished ones. */
    @Test
    public void ownAuctionsOpenTheManager() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        DBManager.getInstance().setUserId(31);
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(UNPUBLISHED, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[]}}");
            Activity web = Robolectric.buildActivity(Activity.class).setup().get();
            IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                    (proxy, method, args) -> method.getName().equals("getContainerActivity") ? web : null);
            new NRouter(page).openNative(new JSONObject("{\"page\":\"bigfan://auctionvendormanager\",\"data\":{\"uid\":31}}"));
            Intent route = shadowOf(web).getNextStartedActivity();
            assertEquals(AuctionManageActivity.class.getName(),
                    web.getPackageManager().getActivityInfo(route.getComponent(), 0).targetActivity);
            ActivityController<AuctionManageActivity> controller = Robolectric.buildActivity(AuctionManageActivity.class, route).setup();
            AuctionManageActivity activity = controller.get();
            TabLayout tabs = (TabLayout) activity.findViewById(R.id.my_auction_tl_tablayout);
            assertEquals(3, tabs.getTabCount());
            assertEquals("等待竞价", tabs.getTabAt(0).getText().toString());
            Wait.until(() -> backend.lastRequest(UNPUBLISHED) != null);
            assertNotNull(backend.lastRequest(UNPUBLISHED));
            controller.pause().stop().destroy();
        } finally {
            DBManager.getInstance().setUserId(0);
        }
    }
}
