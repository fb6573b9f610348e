package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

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
public class OrderDetailActivityTest {
    private static final String PATH = "/oneprice/reserveDetail.api";

    /** Opened as FixedPriceMainEntry.enterFixedPriceDetailActivity does (opt 2): a complained-about order. */
    @Test
    public void showsTheBuyerAndTheComplaintNotice() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"price\":120,\"images\":[],"
                    + "\"categoryLabel\":{\"category\":{\"name\":\"陪练\"},\"label\":{\"name\":\"网球\"}},"
                    + "\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],"
                    + "\"order\":{\"id\":31,\"status\":2,\"isAfterService\":1,\"time\":2,\"price\":240,"
                    + "\"user\":{\"nick_name\":\"小林\"}}}}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceDetailActivity(host, 31L);
            ActivityController<OrderDetailActivity> controller = Robolectric.buildActivity(
                    OrderDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            OrderDetailActivity activity = controller.get();
            TextView buyer = (TextView) activity.findViewById(R.id.tv_buyers_name);
            Wait.until(() -> buyer.getText().length() != 0);
            assertEquals("小林", buyer.getText().toString());
            assertEquals("陪练网球", ((TextView) activity.findViewById(R.id.tv_category)).getText().toString());
            assertEquals("你收到了买家的投诉",
                    ((TextView) activity.findViewById(R.id.tv_order_status_info)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(31, sent.getLong("id"));
            assertEquals(2, sent.getInt("opt"));
            controller.pause().stop().destroy();
        }
    }
}
