package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.galtetra.commonlib.wheelview.NewWheelView;
import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class, qualifiers = "w411dp-h891dp")
public class FixedPriceOrderAndDetailActivityTest {
    private static final String PATH = "/oneprice/reserveDetail.api";

    /** Opened as FixedPriceMainEntry.enterFixedPriceBuyerDetailActivity does: the seller, the label and the hourly price. */
    @Test
    public void showsTheSellerAndTheHourlyPrice() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"id\":12,\"state\":2,"
                    + "\"price\":88.5,\"grade\":4.2,\"images\":[],\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],"
                    + "\"categoryLabel\":{\"category\":{\"name\":\"陪练\"},\"label\":{\"name\":\"羽毛球\"}},"
                    + "\"user\":{\"uid\":5,\"nick_name\":\"阿杰\",\"gender\":1}}}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceBuyerDetailActivity(host, 12L);
            ActivityController<FixedPriceOrderAndDetailActivity> controller = Robolectric.buildActivity(
                    FixedPriceOrderAndDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            FixedPriceOrderAndDetailActivity activity = controller.get();
            TextView name = (TextView) activity.findViewById(R.id.tv_name);
            Wait.until(() -> "阿杰".contentEquals(name.getText()));
            assertEquals("阿杰", name.getText().toString());
            assertEquals("陪练羽毛球", ((TextView) activity.findViewById(R.id.tv_label)).getText().toString());
            assertEquals("¥88.5/小时", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(12, sent.getLong("id"));
            assertEquals(1, sent.getInt("opt"));
            controller.pause().stop().destroy();
        }
    }

    /** An unpaid order, opened as enterFixedPriceBuyerOrderDetailActivity does: 去支付 is drawn in the order section and asks for the order's pay details. */
    @Test
    public void payTappedWhereDrawnAsksForTheOrdersPayDetails() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"id\":12,\"state\":2,"
                    + "\"price\":88.5,\"grade\":4.2,\"images\":[],\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],"
                    + "\"user\":{\"uid\":5,\"nick_name\":\"阿杰\",\"gender\":1},"
                    + "\"order\":{\"id\":77,\"status\":1,\"date\":1500000000,\"time\":2,\"price\":177}}}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceBuyerOrderDetailActivity(host, 77L);
            ActivityController<FixedPriceOrderAndDetailActivity> controller = Robolectric.buildActivity(
                    FixedPriceOrderAndDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            FixedPriceOrderAndDetailActivity activity = controller.get();
            TextView status = (TextView) activity.findViewById(R.id.tv_pay_status_desc);
            Wait.until(() -> "待支付".contentEquals(status.getText()));
            Finger.tap(activity.getWindow().getDecorView(), "去支付");
            Wait.until(() -> backend.lastRequest("/oneprice/getPayDetailInfo.api") != null);
            assertEquals(77, new JSONObject(backend.lastRequest("/oneprice/getPayDetailInfo.api").body).getLong("productId"));
            controller.pause().stop().destroy();
        }
    }

    /** 我要预约's picker keeps the 31st within the month chosen: the wheel moves to the month's last day, and that day is booked. */
    @Test
    public void thePickerKeepsTheDayWithinTheChosenMonth() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"id\":12,\"state\":2,"
                    + "\"price\":88.5,\"grade\":4.2,\"images\":[],\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],"
                    + "\"user\":{\"uid\":5,\"nick_name\":\"阿杰\",\"gender\":1}}}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceBuyerDetailActivity(host, 12L);
            ActivityController<FixedPriceOrderAndDetailActivity> controller = Robolectric.buildActivity(
                    FixedPriceOrderAndDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            FixedPriceOrderAndDetailActivity activity = controller.get();
            Wait.until(() -> "阿杰".contentEquals(((TextView) activity.findViewById(R.id.tv_name)).getText()));
            Finger.tap(activity.getWindow().getDecorView(), "我要预约");
            Dialog picker = ShadowDialog.getLatestDialog();
            NewWheelView month = (NewWheelView) picker.findViewById(com.galtetra.commonlib.R.id.month);
            NewWheelView day = (NewWheelView) picker.findViewById(com.galtetra.commonlib.R.id.day);
            float row = 36 * activity.getResources().getDisplayMetrics().density;
            Calendar now = Calendar.getInstance();
            Calendar next = (Calendar) now.clone();
            next.set(Calendar.DAY_OF_MONTH, 1);
            next.add(Calendar.MONTH, 1);

            // The 31st, then the next month, then back to this one.
            int kept = Math.min(now.getActualMaximum(Calendar.DAY_OF_MONTH), next.getActualMaximum(Calendar.DAY_OF_MONTH));
            Finger.drag(day, -(31 - Integer.parseInt(day.getSelectedText().replace("日", ""))) * row);
            Finger.drag(month, -row);
            assertEquals(kept + "日", day.getSelectedText());
            Finger.drag(month, row);
            Finger.tap(picker.getWindow().getDecorView(), "确定");

            Wait.until(() -> backend.lastRequest("/oneprice/reservePlaceOrder.api") != null);
            Calendar booked = Calendar.getInstance();
            booked.setTimeInMillis(new JSONObject(backend.lastRequest("/oneprice/reservePlaceOrder.api").body).getLong("date") * 1000);
            assertEquals(kept + "日", day.getSelectedText());
            assertEquals(now.get(Calendar.YEAR), booked.get(Calendar.YEAR));
            assertEquals(now.get(Calendar.MONTH), booked.get(Calendar.MONTH));
            assertEquals(kept, booked.get(Calendar.DAY_OF_MONTH));
            controller.pause().stop().destroy();
        }
    }
}
