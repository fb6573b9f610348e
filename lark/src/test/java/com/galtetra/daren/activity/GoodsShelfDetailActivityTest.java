package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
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
public class GoodsShelfDetailActivityTest {
    private static final String PATH = "/oneprice/reserveDetail.api";

    /** Opened as FixedPriceMainEntry.enterFixedPriceGoodShelfDetailActivity does: an approved cheer-team reserve. */
    @Test
    public void showsTheReserveAndOffersToPublishIt() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"id\":8,\"state\":5,\"images\":[],"
                    + "\"price\":99.5,\"total\":6,\"theme\":\"开场助威\",\"categoryLabel\":{\"category\":{\"name\":\"啦啦队\"},"
                    + "\"label\":{\"name\":\"表演\"}},\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}]}}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceGoodShelfDetailActivity(host, 8L);
            Intent started = shadowOf(host).getNextStartedActivity();
            ActivityController<GoodsShelfDetailActivity> controller =
                    Robolectric.buildActivity(GoodsShelfDetailActivity.class, started).setup();
            GoodsShelfDetailActivity activity = controller.get();
            TextView action = (TextView) activity.findViewById(R.id.tv_action);
            Wait.until(() -> "发布".equals(action.getText().toString()));
            assertEquals("发布", action.getText().toString());
            assertEquals("啦啦队表演", ((TextView) activity.findViewById(R.id.tv_category)).getText().toString());
            assertEquals("99.5", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
            assertEquals("杭州 西湖区", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_number).getVisibility());
            assertEquals(8, new JSONObject(backend.lastRequest(PATH).body).getLong("id"));
            controller.pause().stop().destroy();
        }
    }
}
