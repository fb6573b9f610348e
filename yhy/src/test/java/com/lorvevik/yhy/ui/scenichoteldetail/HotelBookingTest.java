package com.lorvevik.yhy.ui.scenichoteldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.order.HotelOrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * A hotel found by the search: its detail and room offers from the server, an offer's dialog,
 * booking it on the order form, and the order sent.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {
    private YhyGateway server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 5L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "token");
    }

    @After
    public void tearDown() {
        server.close();
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 0L);
    }

    private void waitFor(String method) throws Exception {
        Wait.until(() -> !server.requests(method).isEmpty());
        Wait.settled();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void detailOfferDialogBooksOnTheOrderForm() throws Exception {
        server.answer("items.getHotelDetail", SdkProtocol.answer("{\"id\":42,\"name\":\"滇池酒店\",\"grade\":4,"
                + "\"level\":\"FOUR\",\"locationPOI\":{\"detail\":\"滇池路1号\"}}"));
        server.answer("comcenter.getRateCountByOutId", SdkProtocol.answer("{\"count\":12}"));
        server.answer("items.getRoomList", SdkProtocol.answer("{\"roomList\":[{\"name\":\"大床房\",\"roomProperties\":[],"
                + "\"hotelItemList\":[{\"itemId\":31,\"itemSkuIds\":[301,302],\"name\":\"含早\",\"sellerId\":9,"
                + "\"sellerName\":\"滇池旅行社\",\"price\":39900,\"stock\":3,\"breakfast\":\"TWO\"}]}]}"));
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        // The search result row opens the detail; the offer is chosen at once (its item id as tag).
        NavUtils.gotoHotelDetailActivity(search, 42L, 31L, 1700000000000L, 1700172800000L);
        Intent intent = shadowOf(search).getNextStartedActivity();
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        waitFor("items.getRoomList");

        assertEquals("滇池酒店", ((TextView) detail.findViewById(R.id.ac_hotel_detail_title)).getText().toString());
        assertEquals("12条点评", ((TextView) detail.findViewById(R.id.ac_hotel_detail_comment_num)).getText().toString());
        assertEquals("共2晚", ((TextView) detail.findViewById(R.id.ac_hotel_detail_date_dist)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("大床房 (含早)", ((TextView) dialog.findViewById(R.id.dialog_hotel_detail_title)).getText().toString());
        assertEquals("商家：滇池旅行社", ((TextView) dialog.findViewById(R.id.dialog_hotel_detail_merchant)).getText().toString());

        dialog.findViewById(R.id.dialog_hotel_detail_booking).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(HotelOrderActivity.class.getName(), order.getComponent().getClassName());

        server.answer("trademanager.getCreateOrderContext", SdkProtocol.answer("{\"hotelPolicy\":\"14:00后入住\","
                + "\"latestArriveTime\":[\"1800\",\"2000\"],\"itemInfo\":{\"sellerId\":9,\"description\":\"含双早\","
                + "\"refundRequirement\":\"FREE_REFUND\",\"skuList\":["
                + "{\"id\":301,\"price\":39900,\"itemSkuPVPairList\":[{\"vTxt\":\"1700000000000\"}]},"
                + "{\"id\":302,\"price\":41900,\"itemSkuPVPairList\":[{\"vTxt\":\"1700086400000\"}]}]}}"));
        server.answer("trademanager.createOrder", SdkProtocol.answer("{\"success\":true,\"bizOrderIdList\":[88]}"));
        HotelOrderActivity form = Robolectric.buildActivity(HotelOrderActivity.class, order).setup().get();
        waitFor("trademanager.getCreateOrderContext");

        assertTrue(Views.hasText(form.getWindow().getDecorView(), "¥818.00"));
        assertEquals("[免费退]说明：含双早", ((TextView) form.findViewById(R.id.tv_orderconfig_tips)).getText().toString());
        assertTrue(Views.hasText(form.getWindow().getDecorView(), "20:00"));
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phonenumber)).setText("13800000000");
        int before = server.getRequests().size();
        findText(form.findViewById(R.id.view_order_bottom), "提交订单").performClick();
        Wait.until(form::isFinishing);

        AppScreens.assertSent(server, before, "trademanager.createOrder", "createOrderParam",
                param -> param.contains("\"checkInNames\":[\"张三\"]") && param.contains("\"contactPhone\":\"13800000000\"")
                        && param.contains("\"latestArriveTime\":\"1800\"") && param.contains("\"skuId\":302"));
        // The program has no screen to pay the order: the form closes and nothing opens.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(form.isFinishing());
    }

    /** The detail lists its room types one under the other, each inside the window. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void detailListsEveryRoomTypeInTheWindow() throws Exception {
        server.answer("items.getHotelDetail", SdkProtocol.answer("{\"id\":42,\"name\":\"滇池酒店\",\"grade\":4}"));
        server.answer("comcenter.getRateCountByOutId", SdkProtocol.answer("{\"count\":12}"));
        server.answer("items.getRoomList", SdkProtocol.answer("{\"roomList\":["
                + "{\"name\":\"大床房\",\"price\":39900,\"roomProperties\":[],\"hotelItemList\":[]},"
                + "{\"name\":\"双床房\",\"price\":45900,\"roomProperties\":[],\"hotelItemList\":[]}]}"));
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoHotelDetailActivity(search, 42L, -1L, 1700000000000L, 1700172800000L);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor("items.getRoomList");

        Rect big = new Rect();
        Rect twin = new Rect();
        assertTrue(findText(detail.getWindow().getDecorView(), "大床房").getGlobalVisibleRect(big));
        assertTrue(findText(detail.getWindow().getDecorView(), "双床房").getGlobalVisibleRect(twin));
        assertTrue(twin.top >= big.bottom);
    }

    /** A guest name and a phone number that the form does not take: it says so and sends nothing. */
    @Test
    public void orderFormChecksTheGuestAndThePhone() throws Exception {
        server.answer("trademanager.getCreateOrderContext", SdkProtocol.answer("{\"itemInfo\":{\"sellerId\":9,"
                + "\"skuList\":[{\"id\":301,\"price\":39900,\"itemSkuPVPairList\":[{\"vTxt\":\"1700000000000\"}]}]}}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoHotelOrderActivity(detail, new long[]{301}, "HOTEL", 31L, "滇池酒店",
                1700000000000L, 1700086400000L, "OFFLINE_PAY", "大床房");
        HotelOrderActivity form = Robolectric.buildActivity(HotelOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor("trademanager.getCreateOrderContext");
        assertEquals("到店付款，预订后请按时入住", ((TextView) form.findViewById(R.id.tv_hotel_order_tips)).getText().toString());
        View submit = findText(form.findViewById(R.id.view_order_bottom), "提交订单");

        ((EditText) form.findViewById(R.id.et_name)).setText("张3");
        submit.performClick();
        assertEquals("请正确填写每位入住人的姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phonenumber)).setText("2380000000");
        submit.performClick();
        assertEquals("联系人手机号格式不正确", ShadowToast.getTextOfLatestToast());
        waitFor("trademanager.createOrder");
        assertEquals(0, server.requests("trademanager.createOrder").size());
    }

    /** A hotel that gives no latest arrive times still shows the form and takes the order. */
    @Test
    public void orderWithoutArriveTimesGoesOut() throws Exception {
        server.answer("trademanager.getCreateOrderContext", SdkProtocol.answer("{\"latestArriveTime\":[],\"itemInfo\":{"
                + "\"skuList\":[{\"id\":301,\"price\":39900,\"itemSkuPVPairList\":[{\"vTxt\":\"1700000000000\"}]}]}}"));
        server.answer("trademanager.createOrder", SdkProtocol.answer("{\"success\":true,\"bizOrderIdList\":[88]}"));
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoHotelOrderActivity(detail, new long[]{301}, "HOTEL", 31L, "滇池酒店",
                1700000000000L, 1700086400000L, "ONLINE_PAY", "大床房");
        HotelOrderActivity form = Robolectric.buildActivity(HotelOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor("trademanager.getCreateOrderContext");
        assertTrue(Views.hasText(form.getWindow().getDecorView(), "¥399.00"));

        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_phonenumber)).setText("13800000000");
        int before = server.getRequests().size();
        findText(form.findViewById(R.id.view_order_bottom), "提交订单").performClick();
        AppScreens.assertSent(server, before, "trademanager.createOrder", "createOrderParam",
                param -> param.contains("\"skuId\":301") && !param.contains("latestArriveTime"));
    }

    /** The server refuses the hotel: the error view's retry asks for the hotel and its rooms again. */
    @Test
    public void failedDetailRetries() throws Exception {
        server.answer("items.getHotelDetail", SdkProtocol.callError(-100, "服务繁忙"));
        server.answer("items.getRoomList", SdkProtocol.answer("{\"roomList\":[]}"));
        Activity search = Robolectric.buildActivity(Activity.class).setup().get();
        NavUtils.gotoHotelDetailActivity(search, 42L, -1L);
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        waitFor("items.getRoomList");

        assertTrue(Views.hasText(detail.getWindow().getDecorView(), "加载失败"));
        int before = server.getRequests().size();
        findText(detail.getWindow().getDecorView(), "重新加载").performClick();
        AppScreens.assertSent(server, before, "items.getHotelDetail", "id", "42"::equals);
    }
}
