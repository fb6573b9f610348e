package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.plugins.NRouter;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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
    private static final String PUBLISHED = "/auction/GetPublishedAuction.api";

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

    /** On the running tab, a row that showed 下架 for an auction still open is scrolled on to a paid one, which has no 下架 to offer. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPaidAuctionScrolledIntoARecycledRowOffersNoTakeDown() throws Exception {
        try (LarkBackend backend = new SignedIn(31)) {
            StringBuilder items = new StringBuilder();
            for (int id = 1; id <= 9; id++) {
                items.append(id == 1 ? "" : ",").append("{\"status\":").append(id <= 5 ? 201 : 204).append(",\"curMoney\":80,\"auctionBaseInfo\":{\"id\":")
                        .append(id).append(",\"title\":\"网球陪练\",\"enableDrop\":true,\"createTime\":1500000000,\"currentTime\":1500000000,"
                                + "\"auctionEndTime\":1500086400,\"auctionUserInfo\":{\"nickname\":\"阿杰\"}}}");
            }
            backend.answerPath(PUBLISHED, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            ActivityController<AuctionManageActivity> controller = Robolectric.buildActivity(AuctionManageActivity.class).setup();
            AuctionManageActivity activity = controller.get();
            Finger.tap(activity.getWindow().getDecorView(), "竞价中");
            ListView list = (ListView) activity.ingPublishedFragment.getView().findViewById(R.id.my_auction_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 9);
            // The pager slides to the tab's page on the frames that draw it.
            ViewPager pager = (ViewPager) activity.findViewById(R.id.my_auction_vp_viewpager);
            Wait.until(() -> {
                pager.computeScroll();
                return pager.getScrollX() == pager.getWidth();
            }, Duration.ofMillis(16));
            Finger.drag(list, -3 * list.getHeight());
            Wait.until(() -> !paidRows(list).isEmpty());
            assertTrue(!paidRows(list).isEmpty());
            for (View row : paidRows(list)) {
                assertFalse(row.findViewById(R.id.auction_manager_item_ll_delete).isShown());
            }
            controller.pause().stop().destroy();
        }
    }

    /** The rows drawn for paid auctions. */
    private static List<View> paidRows(ListView list) {
        List<View> paid = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View message = list.getChildAt(i).findViewById(R.id.auction_manager_item_tv_message);
            if (message != null && "活动即将开始，请按时赴约".contentEquals(((TextView) message).getText())) {
                paid.add(list.getChildAt(i));
            }
        }
        return paid;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
