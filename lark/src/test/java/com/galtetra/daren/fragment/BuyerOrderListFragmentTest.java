package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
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
public class BuyerOrderListFragmentTest {

    /** Added as YueDarenActivity's second tab adds it (a "comeFrom" argument): the newest order first, with its state. */
    @Test
    public void listsTheNewestOrderFirstWithItsState() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String user = "\"user\":{\"nick_name\":\"阿杰\",\"gender\":1,\"icon\":{}}";
            backend.answerPath("/oneprice/loadMeReserve.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":2,\"state\":2," + user + ",\"order\":{\"id\":5,\"status\":2,\"time\":1,\"price\":60," + user + "}},"
                    + "{\"id\":3,\"state\":2," + user + ",\"order\":{\"id\":8,\"status\":3,\"time\":2,\"price\":120.5," + user + "}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            BuyerOrderListFragment fragment = BuyerOrderListFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("comeFrom", null);
            fragment.setArguments(args);
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = (ListView) fragment.getView().findViewById(R.id.lv_my_fixed_price_order);
            Wait.until(() -> list.getAdapter() != null);
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("超时未支付", ((TextView) row.findViewById(R.id.tv_order_status_info)).getText().toString());
            assertEquals("预约金额: 120.5", ((TextView) row.findViewById(R.id.tv_reservation_price)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** An order whose reservation names no user is listed with a blank name. */
    @Test
    public void listsAnOrderWhoseReservationNamesNoUser() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            String user = "\"user\":{\"nick_name\":\"阿杰\",\"gender\":1,\"icon\":{}}";
            backend.answerPath("/oneprice/loadMeReserve.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":2,\"state\":2,\"order\":{\"id\":5,\"status\":2,\"time\":1,\"price\":60," + user + "}}]}}");
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            BuyerOrderListFragment fragment = BuyerOrderListFragment.newInstance();
            Bundle args = new Bundle();
            args.putString("comeFrom", null);
            fragment.setArguments(args);
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ListView list = (ListView) fragment.getView().findViewById(R.id.lv_my_fixed_price_order);
            Wait.until(() -> list.getChildCount() > list.getHeaderViewsCount());
            View row = list.getChildAt(list.getHeaderViewsCount());
            assertEquals("", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("已支付", ((TextView) row.findViewById(R.id.tv_order_status_info)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
