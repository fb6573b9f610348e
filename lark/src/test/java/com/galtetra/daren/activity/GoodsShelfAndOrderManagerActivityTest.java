package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class GoodsShelfAndOrderManagerActivityTest {

    /** Opened as FixedPriceMainEntry.enterFixedPriceOrderListActivity does: the order tab lists the newest order first, above its 发布活动 bar. */
    @Test
    public void orderTabListsTheNewestOrderFirst() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/oneprice/loadOrder.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"price\":50,\"order\":{\"id\":3,\"status\":1,\"user\":{\"nick_name\":\"小林\"}}},"
                    + "{\"price\":80,\"order\":{\"id\":9,\"status\":1,\"user\":{\"nick_name\":\"阿杰\"}}}]}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceOrderListActivity(host);
            ActivityController<GoodsShelfAndOrderManagerActivity> controller = Robolectric.buildActivity(
                    GoodsShelfAndOrderManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            GoodsShelfAndOrderManagerActivity activity = controller.get();
            assertEquals(1, ((ViewPager) activity.findViewById(R.id.vPager)).getCurrentItem());
            shadowOf(Looper.getMainLooper()).idle();
            View page = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vPager + ":1").getView();
            ListView list = (ListView) page.findViewById(R.id.listview_goods_shelf);
            Wait.until(() -> list.getAdapter() != null);
            ListAdapter adapter = list.getAdapter();
            int first = list.getHeaderViewsCount();
            View row = adapter.getView(first, null, list);
            assertEquals("买家阿杰", ((TextView) row.findViewById(R.id.tv_buyer_name)).getText().toString());
            assertEquals("¥80/小时", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
            assertEquals("等待买家支付", ((TextView) row.findViewById(R.id.tv_order_status_info)).getText().toString());
            // The bar under the orders starts a new activity: it first asks whether an account is bound.
            View create = page.findViewById(R.id.ll_create_fixed_price);
            assertTrue(create.isShown());
            Finger.tap(create);
            Wait.until(() -> backend.lastRequest("/oneprice/bindAccounts.api") != null);
            assertNotNull(backend.lastRequest("/oneprice/bindAccounts.api"));
            controller.pause().stop().destroy();
        }
    }
}
