package com.lorvevik.yhy.ui.integralmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class IntegralmallHomeActivityTest {

    private YhyGateway server;

    @Before
    public void setUp() throws Exception {
        server = AppScreens.sdkServer();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Opened as gotoIntegralmallHomeActivity opens it, by a signed-in user: the first page of
     * point-mall products, and the user's point total kept for the other screens.
     */
    @Test
    public void showsTheProductsAndKeepsTheUsersPoints() throws Exception {
        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":5,\\\"title\\\":\\\"普洱茶饼\\\",\\\"price\\\":3000}]\"}"));
        server.answer("points.totalPointQuery", SdkProtocol.answer("{\"value\":4200}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtils.setUid(caller, 9L);
        SPUtils.setUserToken(caller, "token-9");
        IntegralmallHomeActivity.gotoIntegralmallHomeActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<IntegralmallHomeActivity> controller = Robolectric.buildActivity(IntegralmallHomeActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        Wait.until(() -> SPUtils.getScore(caller) != 0 && Views.hasText(root, "普洱茶饼"));

        assertTrue(Views.hasText(root, "积分商城"));
        assertTrue(Views.hasText(root, "3000积分"));
        assertEquals("1", SdkProtocol.callParams(server.requests("items.getItemsForPointMall").get(0), 0, 1).get("queryPointMallItemDTO")
                .replaceAll(".*\"pageNo\":(\\d+).*", "$1"));
        assertEquals(4200L, SPUtils.getScore(caller));
        controller.destroy();
    }

    /** With nothing for sale the screen says so. */
    @Test
    public void emptyMallSaysThereIsNothing() throws Exception {
        server.answer("items.getItemsForPointMall", SdkProtocol.answer("{\"shortItemList\":\"[]\"}"));
        ActivityController<IntegralmallHomeActivity> controller = Robolectric.buildActivity(IntegralmallHomeActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        Wait.until(() -> Views.hasText(root, "暂无可兑换的商品"));
        assertTrue(Views.hasText(root, "暂无可兑换的商品"));
        controller.destroy();
    }
}
