package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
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
public class BuyerComplaintFinishActivityTest {
    private static final String PATH = "/oneprice/loadAfterServiceDesc.api";

    /** Opened from an order with its id: the first record is the buyer's complaint, and the newest record comes first. */
    @Test
    public void listsTheComplaintAndTheReplyNewestFirst() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":["
                    + "{\"create_time\":100,\"desc\":\"没有到场\",\"user\":{\"nick_name\":\"买家\",\"icon\":{\"imageUrl\":\"b.png\"}}},"
                    + "{\"create_time\":200,\"desc\":\"已协商\",\"user\":{\"nick_name\":\"客服\",\"icon\":{\"imageUrl\":\"k.png\"}}}]}}");
            ActivityController<BuyerComplaintFinishActivity> controller = Robolectric.buildActivity(BuyerComplaintFinishActivity.class,
                    new Intent().putExtra("extra_fixed_price_order_id", 12L)).setup();
            BuyerComplaintFinishActivity activity = controller.get();
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
            Wait.until(() -> list.getAdapter() != null);
            assertTrue(backend.lastRequest(PATH).body.contains("\"orderId\":12"));
            RecyclerView.Adapter adapter = list.getAdapter();
            assertEquals(2, adapter.getItemCount());
            RecyclerView.ViewHolder reply = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
            adapter.bindViewHolder(reply, 0);
            assertEquals("已协商", ((TextView) reply.itemView.findViewById(R.id.tv_reply_content)).getText().toString());
            RecyclerView.ViewHolder complaint = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(1));
            adapter.bindViewHolder(complaint, 1);
            assertEquals("没有到场", ((TextView) complaint.itemView.findViewById(R.id.tv_complaint_content)).getText().toString());
            assertEquals("买家", ((TextView) complaint.itemView.findViewById(R.id.tv_name)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** An order whose answer carries no records yet: the page stays open with nothing listed. */
    @Test
    public void staysOpenWhenTheAnswerHasNoRecords() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            ActivityController<BuyerComplaintFinishActivity> controller = Robolectric.buildActivity(BuyerComplaintFinishActivity.class,
                    new Intent().putExtra("extra_fixed_price_order_id", 12L)).setup();
            BuyerComplaintFinishActivity activity = controller.get();
            Wait.until(() -> backend.lastRequest(PATH) != null);
            Wait.turns(50);
            assertNull(((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter());
            assertFalse(activity.isFinishing());
            controller.pause().stop().destroy();
        }
    }
}
