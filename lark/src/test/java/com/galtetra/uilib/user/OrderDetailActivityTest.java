package com.galtetra.uilib.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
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
public class OrderDetailActivityTest {
    private static final String PATH = "/app/api/order/orderDetail.api";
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
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
        assertEquals("66", sent.getString("orderNo"));
        assertEquals("8", sent.getString("uid"));
        assertEquals("周末羽毛球", name.getText().toString());
        assertEquals("东区体育馆", ((TextView) activity.findViewById(R.id.tvOrderDetailLocationDe)).getText().toString());
        assertEquals("3/10人报名", ((TextView) activity.findViewById(R.id.tvOrderDetailApplicants)).getText().toString());
        assertEquals("未签到", ((TextView) activity.findViewById(R.id.tvQRCodeState)).getText().toString());
    }
}
