package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.fenmero.framework.hybrid.webview.IWebPage;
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
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionShowActivityTest {
    private static final String PATH = "/auction/GetUserAuctionList.api";

    /** Another user's auctions, by the web pages' route: the title names the talent, the header their score, the first tab their running auctions. */
    @Test
    public void showsTheTalentsAuctions() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[{\"status\":102,\"curMoney\":80,"
                    + "\"auctionBaseInfo\":{\"id\":5,\"title\":\"网球陪练\",\"currentTime\":1000,\"auctionEndTime\":5000,"
                    + "\"auctionUserInfo\":{\"nickname\":\"阿杰\",\"score\":4.5}}},"
                    + "{\"status\":102,\"curMoney\":60,\"auctionBaseInfo\":{\"id\":6,\"title\":\"夜跑\",\"currentTime\":1000,"
                    + "\"auctionEndTime\":5000,\"auctionUserInfo\":{\"nickname\":\"阿杰\",\"score\":4.5}}}]}}");
            DBManager.getInstance().init(KeelApplication.getApplicationConext());
            Activity web = Robolectric.buildActivity(Activity.class).setup().get();
            IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                    (proxy, method, args) -> method.getName().equals("getContainerActivity") ? web : null);
            new NRouter(page).openNative(new JSONObject("{\"page\":\"bigfan://auctionvendormanager\",\"data\":{\"uid\":31,\"nickName\":\"阿杰\"}}"));
            Intent route = shadowOf(web).getNextStartedActivity();
            assertEquals(AuctionShowActivity.class.getName(),
                    web.getPackageManager().getActivityInfo(route.getComponent(), 0).targetActivity);
            AuctionShowActivity activity = Robolectric.buildActivity(AuctionShowActivity.class, route).setup().get();
            assertEquals("阿杰的竞拍", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            ListView list = (ListView) activity.findViewById(R.id.auction_show_lv_auction);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 2);
            String body = backend.lastRequest(PATH).body;
            assertTrue(body.contains("\"uid\":31") && body.contains("\"type\":1"));
            assertEquals("平均分4.5", ((TextView) activity.findViewById(R.id.tv_score)).getText().toString());
            assertEquals("网球陪练", ((TextView) rows.getView(0, null, list).findViewById(R.id.auction_show_title)).getText().toString());
            assertEquals("夜跑", ((TextView) rows.getView(1, null, list).findViewById(R.id.auction_show_title)).getText().toString());
        }
    }
}
