package com.galtetra.commonlib.jsplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.fenmero.framework.hybrid.HybridTestEnv;
import com.galtetra.commonlib.activity.ImageGridActivity;
import com.galtetra.commonlib.activity.NavigationActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.jw.hybridkit.ui.activity.WebActivity;
import com.jw.hybridkit.ui.fragment.web.WebFragment;

import local.larkserver.LarkBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The common JS plug-ins, called on a web page as the bridge calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class CommonPluginsTest {

    private WebActivity page;
    private WebFragment web;

    @Before
    public void openPage() throws Exception {
        HybridTestEnv.reset();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.startWeb(caller, "http://web.example/venue/order.html", "", "订单");
        page = Robolectric.buildActivity(WebActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        web = page.getWebFragment();
    }

    private String lastJs() {
        return shadowOf((WebView) web.getWebView()).getLastLoadedUrl();
    }

    /** A venue payment: the page hears the order number, then the unpaid answer of Alipay. */
    @Test
    public void payMentInfoMakesTheOrderAndReportsItUnpaid() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath("/app/api/place/pay", "{\"ret\":true,\"errcode\":200,\"data\":"
                    + "{\"outTradeNo\":\"V20261216\",\"aliPay\":{\"data\":\"partner=1&out_trade_no=V20261216\"}}}");
            new NPayMent(web).payMentInfo(new JSONObject().put("url", "http://api.example/app/api/place/pay")
                    .put("successCallback", "paid").put("errorCallback", "payFailed").put("makeOrderCallback", "orderMade")
                    .put("payInfo", new JSONObject().put("placeId", 12)));
            Wait.until(() -> lastJs().startsWith("javascript:payFailed("));
            assertTrue(lastJs(), lastJs().contains("4000") && lastJs().contains("V20261216"));
            assertEquals(12, new JSONObject(backend.lastRequest("/app/api/place/pay").body).getInt("placeId"));
        }
    }

    /** callNavigation opens the map screen on the place the page names. */
    @Test
    public void callNavigationOpensTheMap() throws Exception {
        new NVenueHandle(web).callNavigation(new JSONObject("{\"data\":{\"name\":\"黄龙体育中心\",\"address\":\"黄龙路1号\",\"lat\":30.27,\"lng\":120.13}}"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("黄龙体育中心", started.getStringExtra("addressName"));
        assertEquals(30.27, started.getDoubleExtra("lat", 0), 1e-9);
    }

    /** selectVideo opens the video picker for a result, with the page's size limit. */
    @Test
    public void selectVideoOpensThePicker() throws Exception {
        new NSystem(web).selectVideo(new JSONObject("{\"callback\":\"onVideo\",\"data\":{\"maxSize\":20}}"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(20, started.getIntExtra("maxSize", 0));
    }

    /** uploadVideo tells the page that the upload failed when the cloud refuses the video (no upload service here). */
    @Test
    public void uploadVideoReportsARefusedUpload() throws Exception {
        // As the program's start does.
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        File video = File.createTempFile("match", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        new NSystem(web).uploadVideo(new JSONObject().put("callback", "onUpload").put("data", new JSONObject().put("videoPath", video.getPath())));
        Wait.until(() -> lastJs() != null && lastJs().startsWith("javascript:onUpload("));
        assertTrue(lastJs(), lastJs().contains("uploadResult\\\":false"));
    }

    /** shareSignInfo shows the share sheet for the activity the page gives. */
    @Test
    public void shareSignInfoShowsTheShareSheet() throws Exception {
        new NClubActivityHandle(web).shareSignInfo(new JSONObject(
                "{\"data\":{\"activity\":{\"shareTitle\":\"夜跑\",\"shareUrl\":\"http://web.example/a/3\",\"shareTypeSet\":6}}}"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** getSignBirthday offers a date picker; its 确定 hands the picked day (1990-1-1 at first) to the page. */
    @Test
    public void getSignBirthdayHandsThePickedDayToThePage() throws Exception {
        new NClubActivityHandle(web).getSignBirthday(new JSONObject("{\"callback\":\"onBirthday\"}"));
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        long day = new SimpleDateFormat("yyyy-MM-dd").parse("1990-1-1").getTime();
        assertEquals("javascript:onBirthday(\"{\\\"time\\\":" + day + "}\");", lastJs());
    }
}
