package com.lorvevik.yhy.ui.integralmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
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

    /** A pull up on the list asks for the next page and adds it; a pull down then asks for the first page again. */
    @Test
    public void pullingTheListLoadsTheNextPageAndThenTheFirstAgain() throws Exception {
        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":5,\\\"title\\\":\\\"普洱茶饼\\\",\\\"price\\\":3000}]\"}"));
        ActivityController<IntegralmallHomeActivity> controller = Robolectric.buildActivity(IntegralmallHomeActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        Wait.until(() -> Views.hasText(root, "普洱茶饼"));
        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":6,\\\"title\\\":\\\"竹编茶盘\\\",\\\"price\\\":800}]\"}"));
        View list = controller.get().findViewById(R.id.integralmall_pull_scroll_view);

        pull(list, 0.75f, 0.25f);
        AppScreens.assertSent(server, 1, "items.getItemsForPointMall", "queryPointMallItemDTO", sent -> sent.contains("\"pageNo\":2"));
        Wait.until(() -> Views.hasText(root, "竹编茶盘"));
        assertTrue(Views.hasText(root, "竹编茶盘"));
        assertTrue(Views.hasText(root, "普洱茶饼"));

        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":7,\\\"title\\\":\\\"滇红礼盒\\\",\\\"price\\\":1200}]\"}"));
        pull(list, 0.25f, 0.75f);
        AppScreens.assertSent(server, 2, "items.getItemsForPointMall", "queryPointMallItemDTO", sent -> sent.contains("\"pageNo\":1"));
        Wait.until(() -> Views.hasText(root, "滇红礼盒"));
        assertTrue(Views.hasText(root, "滇红礼盒"));
        assertFalse(Views.hasText(root, "竹编茶盘"));
        controller.destroy();
    }

    /** A next page that failed to load is the one a second pull up asks for. */
    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":5,\\\"title\\\":\\\"普洱茶饼\\\",\\\"price\\\":3000}]\"}"));
        ActivityController<IntegralmallHomeActivity> controller = Robolectric.buildActivity(IntegralmallHomeActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        Wait.until(() -> Views.hasText(root, "普洱茶饼"));
        View list = controller.get().findViewById(R.id.integralmall_pull_scroll_view);
        server.answer("items.getItemsForPointMall", SdkProtocol.callError(-100, "服务繁忙"));
        pull(list, 0.75f, 0.25f);
        Wait.settled();
        server.answer("items.getItemsForPointMall", SdkProtocol.answer(
                "{\"shortItemList\":\"[{\\\"id\\\":6,\\\"title\\\":\\\"竹编茶盘\\\",\\\"price\\\":800}]\"}"));

        pull(list, 0.75f, 0.25f);
        AppScreens.assertSent(server, 2, "items.getItemsForPointMall", "queryPointMallItemDTO", sent -> sent.contains("\"pageNo\":2"));
        Wait.until(() -> Views.hasText(root, "竹编茶盘"));
        assertTrue(Views.hasText(root, "普洱茶饼"));
        controller.destroy();
    }

    /** A finger put on view at from of its height, moved to to of its height and lifted. */
    private static void pull(View view, float from, float to) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() * from;
        float endY = at[1] + view.getHeight() * to;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x, (y + endY) / 2, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_MOVE, x, endY, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, endY, 0));
    }
}
