package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ActivityPayOrderDetailActivityTest {

    /** AppEntry opens the order the server describes: status, activity, contact and the refund. */
    @Test
    public void showsThePaidOrderWithItsRefund() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/club/activity/activityOrderDetail").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"businessOrderNo\":\"A100\","
                    + "\"orderStatus\":3,\"activityStatus\":1,\"payAmount\":30.0,\"payId\":2,"
                    + "\"respClubActivity\":{\"id\":5,\"name\":\"周六羽毛球\",\"clubName\":\"飞羽俱乐部\",\"placeAddress\":\"朝阳体育馆\"},"
                    + "\"signUpInfo\":[{\"name\":\"张三\",\"mobile\":\"13800000000\",\"gender\":1},{\"name\":\"李四\"}],"
                    + "\"resAASettlementRefundDetail\":{\"refundThirdPartyAmount\":10.0}}}");
            Intent started = startedBy();
            ActivityController<ActivityPayOrderDetailActivity> controller =
                    Robolectric.buildActivity(ActivityPayOrderDetailActivity.class, started).setup();
            ActivityPayOrderDetailActivity activity = controller.get();
            TextView status = (TextView) activity.findViewById(R.id.tv_order_status);
            Wait.until(() -> status.getText().length() != 0);
            assertEquals("已付款", status.getText().toString());
            assertEquals("周六羽毛球", text(activity, R.id.tv_activity_name));
            assertEquals("张三", text(activity, R.id.tv_contact_name));
            assertEquals("2人", text(activity, R.id.tv_num));
            assertEquals("微信支付", text(activity, R.id.tv_pay_way));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_refund_third).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.layout_op).getVisibility());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals("A100", sent.getString("businessOrderNo"));
            assertEquals(5, sent.getInt("activityId"));
            controller.pause().stop().destroy();
        }
    }

    /** An unpaid order still inside its ten-minute window offers payment and cancelling. */
    @Test
    public void anUnpaidOrderInsideItsWindowCanBePaid() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            long now = System.currentTimeMillis();
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/club/activity/activityOrderDetail").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"businessOrderNo\":\"A101\",\"orderStatus\":1,"
                    + "\"activityStatus\":1,\"payAmount\":30.0,\"orderCreateTime\":" + (now - 60000)
                    + ",\"curTime\":" + now + ",\"respClubActivity\":{\"id\":5,\"name\":\"夜跑\"}}}");
            ActivityController<ActivityPayOrderDetailActivity> controller = Robolectric.buildActivity(
                    ActivityPayOrderDetailActivity.class, new Intent().putExtra("businessOrderNo", "A101").putExtra("activityId", 5)).setup();
            ActivityPayOrderDetailActivity activity = controller.get();
            TextView status = (TextView) activity.findViewById(R.id.tv_order_status);
            Wait.until(() -> status.getText().length() != 0);
            assertEquals("待付款", status.getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_op).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_pay).getVisibility());
            controller.pause().stop().destroy();
        }
    }

    private static Intent startedBy() {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        AppEntry.enterActivityPayOrderDetailActivity(host, "A100", 5);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(new ComponentName(host, ActivityPayOrderDetailActivity.class.getName()), intent.getComponent());
        return intent;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
