package com.galtetra.lark.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.lark.R;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.utils.common.AppData;

import java.net.URL;


import local.larkserver.LarkBackend;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowListPopupWindow;

@RunWith(RobolectricTestRunner.class)
public class EnsureOrderActivityTest {

    @After
    public void tearDown() {
        AppData.getInstance().saveUserEntity(null);
    }

    /** Signing up for a single session (productId, as GameDetailActivity's enroll opens it): the order the server prepares. */
    @Test
    public void showsTheOrderToConfirm() throws Exception {
        try (LarkBackend backend = new SignedIn(77)) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/order/signin.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderToken\":\"t1\",\"payInfos\":[],"
                    + "\"productEntity\":{\"id\":7,\"sellPrice\":30,\"limitMaleNum\":10,\"limitFemaleNum\":10,"
                    + "\"activeEntity\":{\"title\":\"周末羽毛球\",\"image\":{}},"
                    + "\"unitBaseInfo\":{\"placeBaseInfo\":{\"bizPlaceName\":\"朝阳体育馆\"}}},"
                    + "\"applyInfo\":{\"idCard\":false,\"gender\":false,\"canReplace\":false},"
                    + "\"userPayInfo\":{\"totalAccumulate\":0,\"usableAccumulate\":0}}}");
            ActivityController<EnsureOrderActivity> controller = Robolectric.buildActivity(EnsureOrderActivity.class,
                    new Intent().putExtra("productId", 7)).setup();
            EnsureOrderActivity activity = controller.get();
            TextView name = (TextView) activity.findViewById(R.id.tvNameId);
            Wait.until(() -> name.getText().length() != 0);
            assertEquals("周末羽毛球", name.getText().toString());
            assertEquals("朝阳体育馆", ((TextView) activity.findViewById(R.id.ensure_order_tvAdressId)).getText().toString());
            assertEquals("￥30.00", ((TextView) activity.findViewById(R.id.tvSubmitPrice)).getText().toString());
            JSONObject sent = new JSONObject(backend.lastRequest(path).body);
            assertEquals(77, sent.getInt("uid"));
            assertEquals(7, sent.getInt("productId"));
            controller.pause().stop().destroy();
        }
    }

    /** An order asking for blood type and the rest, for two: each entrant's own choice is sent, not the first one's for both. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void sendsEachEntrantsOwnBloodType() throws Exception {
        try (LarkBackend backend = new SignedIn(77)) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/order/signin.api").getPath();
            String submit = new URL(EAPIConstants.getUserUrl() + "app/api/order/orderSubmit.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderToken\":\"t1\",\"payInfos\":[],"
                    + "\"productEntity\":{\"id\":7,\"sellPrice\":30,\"limitMaleNum\":10,\"limitFemaleNum\":10,"
                    + "\"activeEntity\":{\"title\":\"城市马拉松\",\"image\":{}},\"unitBaseInfo\":{\"placeBaseInfo\":{\"bizPlaceName\":\"奥森公园\"}}},"
                    + "\"applyInfo\":{\"otherEventsRequired\":true,\"canReplace\":true,\"maxReplace\":2},"
                    + "\"respApplyExtendInfo\":{\"bloodTypeList\":[{\"name\":\"A\"},{\"name\":\"B\"}],"
                    + "\"clotheSizeList\":[{\"name\":\"M\"}],\"nationList\":[{\"name\":\"汉族\"}]},"
                    + "\"userPayInfo\":{\"totalAccumulate\":0,\"usableAccumulate\":0}}}");
            backend.answerPath(submit, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"稍后再试\"}");
            ActivityController<EnsureOrderActivity> controller = Robolectric.buildActivity(EnsureOrderActivity.class,
                    new Intent().putExtra("productId", 7)).setup();
            EnsureOrderActivity activity = controller.get();
            TextView name = (TextView) activity.findViewById(R.id.tvNameId);
            Wait.until(() -> name.getText().length() != 0);
            Finger.tap(activity.findViewById(R.id.new_add_personId));
            ViewGroup entries = (ViewGroup) activity.findViewById(R.id.addLinearId);
            for (int i = 0; i < 2; i++) {
                View entry = entries.getChildAt(i);
                ((TextView) entry.findViewById(R.id.ensure_order_user_nick)).setText("跑者" + i);
                ((TextView) entry.findViewById(R.id.ensure_order_user_phone)).setText("1380000000" + i);
                ((TextView) entry.findViewById(R.id.ensure_order_urgentperson_name)).setText("家人" + i);
                ((TextView) entry.findViewById(R.id.ensure_order_urgentperson_phone)).setText("1390000000" + i);
                ((TextView) entry.findViewById(R.id.ensure_order_user_name)).setText("张" + i);
                ((TextView) entry.findViewById(R.id.ensure_order_user_id)).setText("11010119900101000" + i);
            }
            // The first entrant picks B; the second keeps the first in the list.
            Finger.tap(entries.getChildAt(0).findViewById(R.id.bloodType));
            Finger.tap(ShadowListPopupWindow.getLatestListPopupWindow().getListView(), "B");
            Finger.tap(activity.findViewById(R.id.pay_submit_id));
            Wait.until(() -> backend.lastRequest(submit) != null);
            JSONArray sent = new JSONObject(backend.lastRequest(submit).body).getJSONArray("signUserInfoList");
            assertEquals("B", sent.getJSONObject(0).getString("bloodType"));
            assertEquals("A", sent.getJSONObject(1).getString("bloodType"));
            controller.pause().stop().destroy();
        }
    }

    /** Half of 200 eggs usable on a ￥30 order: all 100 are offered, worth ￥10. */
    @Test
    public void offersTheUsableEggs() throws Exception {
        try (LarkBackend backend = new SignedIn(77)) {
            String path = new URL(EAPIConstants.getUserUrl() + "app/api/order/signin.api").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"orderToken\":\"t1\",\"payInfos\":[],"
                    + "\"productEntity\":{\"id\":7,\"sellPrice\":30,\"limitMaleNum\":10,\"limitFemaleNum\":10,"
                    + "\"activeEntity\":{\"title\":\"周末羽毛球\",\"image\":{}},\"unitBaseInfo\":{\"placeBaseInfo\":{\"bizPlaceName\":\"朝阳体育馆\"}}},"
                    + "\"applyInfo\":{\"idCard\":false,\"gender\":false,\"canReplace\":false},"
                    + "\"userPayInfo\":{\"totalAccumulate\":200,\"usableAccumulate\":50}}}");
            ActivityController<EnsureOrderActivity> controller = Robolectric.buildActivity(EnsureOrderActivity.class,
                    new Intent().putExtra("productId", 7)).setup();
            TextView name = (TextView) controller.get().findViewById(R.id.tvNameId);
            Wait.until(() -> name.getText().length() != 0);
            TextView egg = (TextView) controller.get().findViewById(R.id.tv_lark_egg);
            assertEquals("鸟蛋抵扣10.0元", egg.getText().toString());
            assertEquals("100", ((TextView) controller.get().findViewById(R.id.et_lark_egg)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
