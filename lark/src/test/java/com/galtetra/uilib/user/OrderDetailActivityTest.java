package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class OrderDetailActivityTest {
    private static final String PATH = "/app/api/order/orderDetail.api";
    private static final String CONFIG = "/app/api/base/defaultConfig.api";
    private static final String REFUND = "/app/api/order/orderRefund.api";
    private LarkBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
    }

    @After
    public void tearDown() {
        backend.close();
    }

    /** Opened after payment with the user and order number (as the pay-ok screen does), it shows the order's activity, place, sign-ups and code state. */
    @Test
    public void showsPaidOrder() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":66,\"orderState\":1,\"orderFee\":30,\"payFee\":30,"
                + "\"costAccumulate\":0,\"payTime\":1600000000000,\"qCodes\":[{\"code\":\"A1B2\",\"state\":0}],"
                + "\"respProductEntity\":{\"id\":9,\"currentTime\":1000,\"startTime\":100000000,\"endTime\":200000000,\"memberNum\":3,\"limitNum\":10,"
                + "\"contactName\":\"老周\",\"activeEntity\":{\"id\":4,\"title\":\"周末羽毛球\",\"image\":{\"imageUrl\":\"\"},\"refundPeroid\":24},"
                + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"address\":\"东区路1号\",\"bizPlaceName\":\"东区体育馆\"}}}}}");

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uid", 8).putExtra("orderNo", "66")).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvOrderDetailName);
        Wait.until(() -> name.getText().length() != 0);
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals("66", sent.getString("orderNo"));
        assertEquals("8", sent.getString("uid"));
        assertEquals("周末羽毛球", name.getText().toString());
        assertEquals("东区体育馆", ((TextView) activity.findViewById(R.id.tvOrderDetailLocationDe)).getText().toString());
        assertEquals("3/10人报名", ((TextView) activity.findViewById(R.id.tvOrderDetailApplicants)).getText().toString());
        assertEquals("未签到", ((TextView) activity.findViewById(R.id.tvQRCodeState)).getText().toString());
    }

    /** Before the activity starts, 申请退款 opens the refund dialog with the configured reasons; confirming sends the order and the chosen reason. */
    @Test
    public void refundSendsTheChosenReason() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":67,\"orderState\":1,\"orderFee\":30,\"payFee\":30,"
                + "\"costAccumulate\":0,\"payTime\":1600000000000,\"qCodes\":[{\"code\":\"C3D4\",\"state\":0}],"
                + "\"respProductEntity\":{\"id\":9,\"currentTime\":1000,\"startTime\":100000000,\"endTime\":200000000,"
                + "\"activeEntity\":{\"id\":4,\"title\":\"夜跑\",\"image\":{\"imageUrl\":\"\"},\"refundPeroid\":24},"
                + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"address\":\"湖滨路\",\"bizPlaceName\":\"西湖\"}}}}}");
        backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{\"respAndroidDefaultConfig\":{\"refundReason\":[\"临时有事\",\"场地不合适\"]}}}");
        backend.answerPath(REFUND, "{\"ret\":true,\"errcode\":200}");

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uid", 8).putExtra("orderNo", "67")).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvOrderDetailName);
        Wait.until(() -> name.getText().length() != 0 && backend.lastRequest(CONFIG) != null);
        activity.findViewById(R.id.tvOrderDetailRefundGo).performClick();
        // With the config still on its way, a loading dialog shows first and the refund dialog follows its answer.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.spinnerdialogRefund) != null);
        Dialog refund = ShadowDialog.getLatestDialog();
        ((Spinner) refund.findViewById(R.id.spinnerdialogRefund)).setSelection(1);
        refund.findViewById(R.id.okId).performClick();
        Wait.until(() -> backend.lastRequest(REFUND) != null);
        JSONObject sent = new JSONObject(backend.lastRequest(REFUND).body);
        assertEquals("67", sent.getString("orderNo"));
        assertEquals("场地不合适", sent.getString("reason"));
    }

    /** A config without its Android part leaves the order on screen; 申请退款 then opens no refund dialog. */
    @Test
    public void configWithoutAndroidPartKeepsOrderOpen() throws Exception {
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":68,\"orderState\":1,\"orderFee\":30,\"payFee\":30,"
                + "\"costAccumulate\":0,\"payTime\":1600000000000,\"qCodes\":[{\"code\":\"E5F6\",\"state\":0}],"
                + "\"respProductEntity\":{\"id\":9,\"currentTime\":1000,\"startTime\":100000000,\"endTime\":200000000,"
                + "\"activeEntity\":{\"id\":4,\"title\":\"晨泳\",\"image\":{\"imageUrl\":\"\"},\"refundPeroid\":24},"
                + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"address\":\"河西路\",\"bizPlaceName\":\"游泳馆\"}}}}}");
        backend.answerPath(CONFIG, "{\"ret\":true,\"errcode\":200,\"data\":{}}");

        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uid", 8).putExtra("orderNo", "68")).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvOrderDetailName);
        Wait.until(() -> name.getText().length() != 0 && backend.lastRequest(CONFIG) != null);
        Wait.turns(20);
        activity.findViewById(R.id.tvOrderDetailRefundGo).performClick();
        Wait.until(() -> !activity.isLoadingDialogShowing());
        Wait.turns(5);
        assertEquals("晨泳", name.getText().toString());
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.spinnerdialogRefund) == null);
    }

    /** With the activity days ahead, 申请退款 shows only while its start is further off than the activity's refund hours. */
    @Test
    public void refundOfferedOnlyBeforeTheRefundHours() throws Exception {
        OrderDetailActivity within = openOrderStartingIn(69, 49, 72);
        assertFalse(within.findViewById(R.id.tvOrderDetailRefundGo).isShown());
        OrderDetailActivity before = openOrderStartingIn(70, 73, 24);
        assertTrue(before.findViewById(R.id.tvOrderDetailRefundGo).isShown());
        assertEquals("活动开始前，可向组织者申请退款．", ((TextView) before.findViewById(R.id.tvOrderDetailRefundMsg)).getText().toString());
    }

    /** Opens order orderNo, not refundable by itself, whose activity starts hours after the server's time and takes no refund in its last refundHours. */
    private OrderDetailActivity openOrderStartingIn(int orderNo, long hours, int refundHours) throws Exception {
        long now = 1700000000000L;
        backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderNo\":" + orderNo + ",\"orderState\":1,\"orderFee\":30,\"payFee\":30,"
                + "\"costAccumulate\":0,\"payTime\":1600000000000,\"canRefund\":false,\"qCodes\":[{\"code\":\"G7H8\",\"state\":0}],"
                + "\"respProductEntity\":{\"id\":9,\"currentTime\":" + now + ",\"startTime\":" + (now + hours * 3600000) + ",\"endTime\":" + (now + (hours + 2) * 3600000) + ","
                + "\"activeEntity\":{\"id\":4,\"title\":\"登山\",\"image\":{\"imageUrl\":\"\"},\"refundPeroid\":" + refundHours + "},"
                + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"address\":\"北山路\",\"bizPlaceName\":\"北山\"}}}}}");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("uid", 8).putExtra("orderNo", "" + orderNo)).setup().get();
        TextView name = (TextView) activity.findViewById(R.id.tvOrderDetailName);
        Wait.until(() -> name.getText().length() != 0);
        return activity;
    }
}
