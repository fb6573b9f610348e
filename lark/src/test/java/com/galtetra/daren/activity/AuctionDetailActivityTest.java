package com.galtetra.daren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import com.galtetra.daren.R;
import com.galtetra.daren.customView.AuctionPublisherView;
import com.galtetra.daren.customView.DialogForAuctionDetail;
import com.fenmero.framework.hybrid.webview.IWebPage;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.plugins.NRouter;

import java.lang.reflect.Proxy;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class AuctionDetailActivityTest {
    private static final String PATH = "/auction/GetAuctionDetailV2.api";
    private static final String HIGHEST = "/auction/CheckUserMoney.api";
    private static final String ADD = "/auction/AddMoney.api";

    /** Opened by the web pages' route with an auction id; a buyer who owes the deposit gets the pay panel, and the seller's stars open the seller's reviews. */
    @Test
    public void showsTheAuctionAndAsksABuyerForTheDeposit() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, detail(101));
            Activity web = Robolectric.buildActivity(Activity.class).setup().get();
            IWebPage page = (IWebPage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IWebPage.class},
                    (proxy, method, args) -> method.getName().equals("getContainerActivity") ? web : null);
            new NRouter(page).openNative(new JSONObject("{\"page\":\"bigfan://BFAuctionDetailController\",\"data\":{\"auctionId\":31}}"));
            Intent route = shadowOf(web).getNextStartedActivity();
            ActivityInfo screen = web.getPackageManager().getActivityInfo(route.getComponent(), 0);
            assertEquals(AuctionDetailActivity.class.getName(), screen.targetActivity);
            ActivityController<AuctionDetailActivity> controller = Robolectric.buildActivity(AuctionDetailActivity.class, route).setup();
            AuctionDetailActivity activity = controller.get();
            TextView pay = (TextView) activity.findViewById(R.id.auction_control_button_right);
            Wait.until(() -> "支付保证金".contentEquals(pay.getText()));
            assertTrue(backend.lastRequest(PATH).body.contains("\"auctionId\":31"));
            assertEquals("支付保证金", pay.getText().toString());
            assertEquals("保证金：¥50", ((TextView) activity.findViewById(R.id.auction_control_button_left)).getText().toString());
            assertEquals("达人甲", ((AuctionPublisherView) activity.findViewById(R.id.auction_publisher)).getNickName());
            assertEquals("羽毛球陪练", ((TextView) activity.findViewById(R.id.tag)).getText().toString());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.auction_detail_content_root).getVisibility());
            // A tap on the seller's stars opens the seller's reviews.
            Finger.tap(activity.findViewById(R.id.score));
            Intent comments = shadowOf(activity).getNextStartedActivity();
            assertEquals(FixedPriceCommentListActivity.class.getName(),
                    activity.getPackageManager().resolveActivity(comments, 0).activityInfo.name);
            assertEquals(9, comments.getIntExtra("userId", 0));
            controller.pause().stop().destroy();
        }
    }

    /** The detail the server gives for a buyer in the given server status. */
    private static String detail(int status) {
        return "{\"ret\":true,\"errcode\":200,\"data\":{\"status\":" + status + ",\"isTourist\":0,\"curMoney\":120,"
                + "\"auctionBaseInfo\":{\"title\":\"羽毛球陪练\",\"guaranteeMoney\":50,\"stepMoney\":10,"
                + "\"currentTime\":1000,\"auctionStartTime\":900,\"auctionEndTime\":5000,"
                + "\"activityStartTime\":6000,\"activityEndTime\":9600,\"brief\":\"一起打球\","
                + "\"auctionUserInfo\":{\"uid\":9,\"nickname\":\"达人甲\",\"head\":\"h.png\"},"
                + "\"respCategory\":{\"name\":\"羽毛球\"},\"labelBaseInfo\":[{\"name\":\"陪练\"}],"
                + "\"respBizPlaceBaseInfo\":{\"name\":\"体育馆\",\"address\":\"一路\"}}}}";
    }

    /** A bidder who already holds the top bid is asked first; confirming bids one step higher. */
    @Test
    public void aBidderOnTopConfirmsBeforeRaisingAgain() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, detail(102));
            backend.answerPath(HIGHEST, "{\"ret\":true,\"errcode\":200,\"data\":{\"isBid\":1,\"money\":120}}");
            backend.answerPath(ADD, "{\"ret\":true,\"errcode\":200}");
            ActivityController<AuctionDetailActivity> controller = Robolectric.buildActivity(AuctionDetailActivity.class,
                    new Intent().putExtra("auction_id", 31)).setup();
            AuctionDetailActivity activity = controller.get();
            TextView bid = (TextView) activity.findViewById(R.id.auction_control_button_right);
            Wait.until(() -> "出价".contentEquals(bid.getText()));
            bid.performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() instanceof DialogForAuctionDetail);
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals("您已是当前最高价，确认再加价？",
                    ((TextView) prompt.findViewById(R.id.dialog_auction_content)).getText().toString());
            prompt.findViewById(R.id.dialog_auction_positive).performClick();
            Wait.until(() -> backend.lastRequest(ADD) != null);
            assertTrue(backend.lastRequest(ADD).body.contains("\"money\":130"));
            assertFalse(prompt.isShowing());
            controller.pause().stop().destroy();
        }
    }

    /** A bid whose request fails closes the loading, so the screen can be used again. */
    @Test
    public void aFailedBidClosesTheLoading() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, detail(102));
            backend.answerPath(HIGHEST, "{\"ret\":true,\"errcode\":200,\"data\":{\"isBid\":0,\"money\":120}}");
            ActivityController<AuctionDetailActivity> controller = Robolectric.buildActivity(AuctionDetailActivity.class,
                    new Intent().putExtra("auction_id", 31)).setup();
            AuctionDetailActivity activity = controller.get();
            TextView bid = (TextView) activity.findViewById(R.id.auction_control_button_right);
            Wait.until(() -> "出价".contentEquals(bid.getText()));
            Finger.tap(bid);
            Wait.until(() -> backend.lastRequest(ADD) != null);
            assertTrue(backend.lastRequest(ADD).body.contains("\"money\":130"));
            Wait.until(() -> !activity.isLoadingDialogShowing());
            assertFalse(activity.isLoadingDialogShowing());
            controller.pause().stop().destroy();
        }
    }
}
