package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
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

    /** The web pages' route for the user's own auctions opens the manager on its three tabs, the first listing the unpublished ones with their review state. */
    @Test
    public void ownAuctionsOpenTheManager() throws Exception {
        try (LarkBackend backend = new SignedIn(31)) {
            backend.answerPath(UNPUBLISHED, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"status\":300,"
                    + "\"auctionBaseInfo\":{\"id\":8,\"title\":\"网球陪练\",\"createTime\":1500000000,\"currentTime\":1500000000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"阿杰\"},\"respBizPlaceBaseInfo\":{\"name\":\"体育馆\"}}},{\"status\":302,"
                    + "\"auctionBaseInfo\":{\"id\":9,\"title\":\"夜跑\",\"createTime\":1500000000,\"currentTime\":1500000000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"阿杰\"}}}]}}");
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
            Wait.until(() -> activity.unPublishedFragment.getView() != null);
            ListView list = (ListView) activity.unPublishedFragment.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 2);
            assertEquals("网球陪练", text(rows.getView(0, null, list), R.id.auction_manager_item_tv_name));
            assertEquals("未审核", text(rows.getView(0, null, list), R.id.auction_manager_item_tv_state));
            assertEquals("夜跑", text(rows.getView(1, null, list), R.id.auction_manager_item_tv_name));
            assertEquals("审核不通过", text(rows.getView(1, null, list), R.id.auction_manager_item_tv_state));
            controller.pause().stop().destroy();
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
