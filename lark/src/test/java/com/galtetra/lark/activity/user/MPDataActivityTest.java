package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import local.larkserver.LarkBackend;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class MPDataActivityTest {

    /** The mine tab opens it bare: it shows the server's data with the BMI worked out, and 保存 sends it back. */
    @Test
    public void showsMyDataAndSavesIt() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String get = new URL(EAPIConstants.getUserUrl() + "api/user/information/get").getPath();
            String update = new URL(EAPIConstants.getUserUrl() + "api/user/information/update").getPath();
            backend.answerPath(get, "{\"ret\":true,\"errcode\":200,\"data\":{\"provinceName\":\"北京\",\"areaName\":\"海淀\","
                    + "\"industry\":\"IT\",\"secondIndustry\":\"互联网\",\"profession\":\"工程师\",\"sign\":\"跑起来\","
                    + "\"height\":180,\"weight\":81}}");
            backend.answerPath(update, "{\"ret\":true,\"errcode\":200,\"data\":{\"accumulate\":5}}");
            ActivityController<MPDataActivity> controller = Robolectric.buildActivity(MPDataActivity.class).setup();
            MPDataActivity activity = controller.get();
            Wait.until(() -> activity.userInfo != null);
            assertEquals("北京  海淀", activity.tvPlace.getText().toString());
            assertEquals("互联网-工程师", activity.tvJob.getText().toString());
            assertEquals("IT", activity.tvProState.getText().toString());
            assertEquals("25.0", activity.tvBMI.getText().toString());
            assertEquals("偏胖", activity.tvBMIState.getText().toString());

            activity.findViewById(R.id.tvMPDataSave).performClick();
            Wait.until(() -> activity.isFinishing());
            assertTrue(activity.isFinishing());
            JSONObject sent = new JSONObject(backend.lastRequest(update).body);
            assertEquals(180, sent.getInt("height"));
            assertEquals("海淀", sent.getString("areaName"));
            assertEquals("工程师", sent.getString("profession"));
            controller.destroy();
        }
    }

    /** A refused save keeps the page open and tells the server's reason; the gender screen's answer shows first. */
    @Test
    public void aRefusedSaveStaysOnThePage() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String update = new URL(EAPIConstants.getUserUrl() + "api/user/information/update").getPath();
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/user/information/get").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            backend.answerPath(update, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"昵称已被占用\"}");
            ActivityController<MPDataActivity> controller = Robolectric.buildActivity(MPDataActivity.class).setup();
            MPDataActivity activity = controller.get();
            activity.findViewById(R.id.layoutMPDataGender).performClick();
            shadowOf(Looper.getMainLooper()).idle(); // lets the click guard (DebouncingOnClickListener) open again
            Intent asked = shadowOf(activity).getNextStartedActivity();
            assertEquals(MPDATAGenderActivity.class.getName(), asked.getComponent().getClassName());
            shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("gender", 2));
            assertEquals("女", activity.tvGender.getText().toString());

            activity.findViewById(R.id.tvMPDataSave).performClick();
            Wait.until(() -> "昵称已被占用".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("昵称已被占用", ShadowToast.getTextOfLatestToast());
            assertEquals(2, new JSONObject(backend.lastRequest(update).body).getInt("gender"));
            assertFalse(activity.isFinishing());
            controller.destroy();
        }
    }

    /**
     * 地区 opens the province and city wheels side by side, each the picker's full height; 确定 does nothing
     * while the provinces are on their way, and once they are there, turning the city wheel on by a row picks
     * the next city.
     */
    @Test
    public void theCityWheelPicksTheCity() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        CountDownLatch provincesLate = new CountDownLatch(1);
        try (LarkBackend backend = new LarkBackend(); AutoCloseable letGo = provincesLate::countDown) {
            String situation = new URL(EAPIConstants.getUserUrl() + "api/user/base/situation").getPath();
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/user/information/get").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{}}");
            backend.answerPath(situation,
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"provinceList\":["
                    + "{\"provinceName\":\"浙江\",\"respCityList\":[{\"cityName\":\"杭州\"},{\"cityName\":\"绍兴\"},{\"cityName\":\"宁波\"}]},"
                    + "{\"provinceName\":\"广东\",\"respCityList\":[{\"cityName\":\"广州\"},{\"cityName\":\"佛山\"}]}]}}");
            // The provinces' answer waits until the test lets it go, as on a slow network.
            backend.setKey(request -> {
                if (request.path.equals(situation)) {
                    try {
                        provincesLate.await(20, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
                return request.path;
            });
            ActivityController<MPDataActivity> controller = Robolectric.buildActivity(MPDataActivity.class).setup();
            MPDataActivity activity = controller.get();
            Finger.tap(activity.getWindow().getDecorView(), "地区");
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View popup = window.getContentView();
            View sure = popup.findViewById(R.id.tvpopu_wheelview_sure);
            assertTrue(Wait.until(() -> backend.lastRequest(situation) != null));
            String place = activity.tvPlace.getText().toString();
            Finger.tap(popup, "确定");
            assertTrue(window.isShowing());
            assertEquals(place, activity.tvPlace.getText().toString());

            provincesLate.countDown();
            assertTrue(Wait.until(sure::isClickable));
            View city = popup.findViewById(R.id.city_wv);
            assertEquals(popup.findViewById(R.id.citypikerlayout_wheelview).getHeight(), city.getHeight());
            Finger.drag(city, -36 * city.getResources().getDisplayMetrics().density);
            Finger.tap(popup, "确定");
            assertEquals("浙江  绍兴", activity.tvPlace.getText().toString());
            controller.destroy();
        }
    }
}
