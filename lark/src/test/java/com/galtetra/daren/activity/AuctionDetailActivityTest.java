package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.customView.AuctionPublisherView;
import com.galtetra.httplib.KeelApplication;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionDetailActivityTest {
    private static final String PATH = "/auction/GetAuctionDetailV2.api";

    /** Opened with an auction id as IMShareAuctionImpl opens it; a buyer who owes the deposit gets the pay panel. */
    @Test
    public void showsTheAuctionAndAsksABuyerForTheDeposit() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"status\":101,\"isTourist\":0,\"curMoney\":120,"
                    + "\"auctionBaseInfo\":{\"title\":\"羽毛球陪练\",\"guaranteeMoney\":50,\"stepMoney\":10,"
                    + "\"currentTime\":1000,\"auctionStartTime\":900,\"auctionEndTime\":5000,"
                    + "\"activityStartTime\":6000,\"activityEndTime\":9600,\"brief\":\"一起打球\","
                    + "\"auctionUserInfo\":{\"uid\":9,\"nickname\":\"达人甲\",\"head\":\"h.png\"},"
                    + "\"respCategory\":{\"name\":\"羽毛球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}],"
                    + "\"respBizPlaceBaseInfo\":{\"name\":\"体育馆\",\"address\":\"一路\"}}}}");
            ActivityController<AuctionDetailActivity> controller = Robolectric.buildActivity(AuctionDetailActivity.class,
                    new Intent().putExtra("auction_id", 31)).setup();
            AuctionDetailActivity activity = controller.get();
            TextView pay = (TextView) activity.findViewById(R.id.auction_control_button_right);
            for (int i = 0; i < 300 && pay.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue(backend.lastRequest(PATH).body.contains("\"auctionId\":31"));
            assertEquals("支付保证金", pay.getText().toString());
            assertEquals("保证金：¥50", ((TextView) activity.findViewById(R.id.auction_control_button_left)).getText().toString());
            assertEquals("达人甲", ((AuctionPublisherView) activity.findViewById(R.id.auction_publisher)).getNickName());
            assertEquals("羽毛球陪练", ((TextView) activity.findViewById(R.id.tag)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.auction_detail_content_root).getVisibility());
            controller.pause().stop().destroy();
        }
    }
}
