package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.galtetra.uilib.R;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OrderListsActivityTest {
    private static final String PATH = "/app/api/order/orderList.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new SignedIn(8);
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** The user's orders are asked for page by page; each shows its activity, place and state. */
    @Test
    public void listsTheUsersOrders() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":1,\"items\":["
                + "{\"orderNo\":11,\"orderState\":1,\"respProductEntity\":{\"currentTime\":10000,\"startTime\":4000,\"endTime\":12000,"
                + "\"activeEntity\":{\"title\":\"周末羽毛球\",\"image\":{\"imageUrl\":\"\"}},"
                + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"bizPlaceName\":\"东区体育馆\"}}}}]}}");

        OrderListsActivity activity = Robolectric.buildActivity(OrderListsActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.listViewOrderList);
        ListAdapter orders = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        Wait.until(() -> orders.getCount() != 0);
        assertEquals(8, new JSONObject(backend.lastRequest(PATH).body).getInt("uid"));
        assertEquals(1, orders.getCount());
        View row = orders.getView(0, null, list);
        assertEquals("周末羽毛球", ((TextView) row.findViewById(R.id.tvListViewName)).getText().toString());
        assertEquals("东区体育馆", ((TextView) row.findViewById(R.id.tvListViewAddress)).getText().toString());
        assertEquals("进行中", ((TextView) row.findViewById(R.id.tvListViewPicState)).getText().toString());
    }

    /** A page that comes without an items list shows the empty view. */
    @Test
    public void pageWithoutItemsShowsEmptyView() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageNum\":1,\"pageCount\":0}}");

        OrderListsActivity activity = Robolectric.buildActivity(OrderListsActivity.class).setup().get();
        View empty = activity.findViewById(R.id.tvOrderListNull);
        Wait.until(() -> backend.lastRequest(PATH) != null && empty.getVisibility() == View.VISIBLE);
        Wait.turns(5);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listViewOrderList).getVisibility());
    }
}
