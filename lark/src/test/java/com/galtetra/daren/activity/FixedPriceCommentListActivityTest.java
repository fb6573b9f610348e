package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class FixedPriceCommentListActivityTest {
    private static final String PATH = "/oneprice/loadComment.api";

    /** Opened as FixedPriceMainEntry.enterCommentListActivity does (seller's list): the average of the order's comments. */
    @Test
    public void showsTheAverageOfTheComments() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"average\":4.5,\"items\":"
                    + "[{\"content\":\"很专业\",\"grade\":5,\"user\":{}}]}}");
            Intent intent = new Intent().putExtra("extra_fixed_price_id", 21L).putExtra("shouldShowList", false);
            FixedPriceCommentListActivity activity = Robolectric.buildActivity(FixedPriceCommentListActivity.class, intent)
                    .setup().get();
            TextView average = (TextView) activity.findViewById(R.id.tv_average_score);
            Wait.until(() -> average.getText().toString().startsWith("平均分"));
            assertEquals("平均分:4.5", average.getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(PATH).body);
            assertEquals(21, sent.getLong("id"));
            assertEquals(2, sent.getInt("opt"));
        }
    }
}
