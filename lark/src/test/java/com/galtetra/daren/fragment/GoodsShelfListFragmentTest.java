package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.FixedPriceCreateActivity;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import java.time.Duration;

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
public class GoodsShelfListFragmentTest {

    /** The manager's first tab (FixedPriceMainEntry.enterFixedPriceManagerActivity): the newest reserve first, with its state. */
    @Test
    public void listsTheNewestReserveFirstWithItsState() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":4,\"state\":1,\"price\":30,\"categoryLabel\":{\"category\":{\"name\":\"陪练\"},\"label\":{\"name\":\"网球\"}}},"
                    + "{\"id\":7,\"state\":2,\"price\":60,\"categoryLabel\":{\"category\":{\"name\":\"啦啦队\"},\"label\":{\"name\":\"表演\"}}}]}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceManagerActivity(host);
            ActivityController<GoodsShelfAndOrderManagerActivity> controller = Robolectric.buildActivity(
                    GoodsShelfAndOrderManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            View page = controller.get().getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vPager + ":0").getView();
            ListView list = (ListView) page.findViewById(R.id.listview_goods_shelf);
            Wait.until(() -> list.getAdapter() != null);
            View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
            assertEquals("啦啦队表演", ((TextView) row.findViewById(R.id.tv_category_name)).getText().toString());
            assertEquals("已上架", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            assertEquals("确认下架", ((TextView) row.findViewById(R.id.tv_right_action)).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /**
     * 编辑 on a reserve under review loads its detail and opens the editor on it with the two steps shown;
     * after 下一步, ticking the agreement and tapping 编辑完成 sends the edited reserve.
     */
    @Test
    public void editOpensTheEditorWhoseLastStepSendsTheEdit() throws Exception {
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":9,\"state\":1,\"price\":80,\"categoryLabel\":{\"category\":{\"name\":\"篮球\"},\"label\":{\"name\":\"啦啦队\"}}},"
                    + "{\"id\":7,\"state\":2,\"price\":60,\"categoryLabel\":{\"category\":{\"name\":\"啦啦队\"},\"label\":{\"name\":\"表演\"}}}]}}");
            backend.answerPath("/oneprice/reserveDetail.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"info\":{\"id\":9,\"state\":1,"
                    + "\"price\":80,\"total\":5,\"theme\":\"助威\",\"introduce\":\"十年领队\",\"city\":{\"name\":\"杭州\"},\"districts\":[{\"name\":\"西湖区\"}],"
                    + "\"categoryLabel\":{\"id\":3,\"category\":{\"id\":1,\"name\":\"篮球\"},\"label\":{\"id\":7,\"name\":\"啦啦队\"}},"
                    + "\"images\":[{\"imageUrl\":\"http://img.local/a.jpg\"}]}}}");
            backend.answerPath("/oneprice/loadLabels.api", "{\"ret\":true,\"errcode\":200,\"data\":[]}");
            backend.answerPath("/auction/GetH5Config.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"url\":\"http://lark.local/agreement.html\"}}");
            backend.answerPath("/oneprice/edit.api", "{\"ret\":true,\"errcode\":200}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            FixedPriceMainEntry.enterFixedPriceManagerActivity(host);
            ActivityController<GoodsShelfAndOrderManagerActivity> manager = Robolectric.buildActivity(
                    GoodsShelfAndOrderManagerActivity.class, shadowOf(host).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            ListView list = (ListView) manager.get().getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vPager + ":0").getView().findViewById(R.id.listview_goods_shelf);
            Wait.until(() -> list.getChildCount() > list.getHeaderViewsCount(), Duration.ofMillis(10));
            Finger.tap(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.ll_edit));
            Wait.until(() -> shadowOf(manager.get()).peekNextStartedActivity() != null);
            ActivityController<FixedPriceCreateActivity> editor = Robolectric.buildActivity(FixedPriceCreateActivity.class,
                    shadowOf(manager.get()).getNextStartedActivity()).setup();
            FixedPriceCreateActivity activity = editor.get();
            assertEquals("编辑达人活动(1/2)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            Finger.tap(activity.findViewById(R.id.create_auction_one_b_next));
            ViewPager steps = (ViewPager) activity.findViewById(R.id.viewpager);
            assertEquals(1, steps.getCurrentItem());
            // The pager slides to the second step on the frames that draw it.
            Wait.until(() -> {
                steps.computeScroll();
                return steps.getScrollX() == steps.getWidth();
            }, Duration.ofMillis(16));
            View agree = activity.findViewById(R.id.checkBox_daren_protocol);
            Wait.until(() -> agree.isShown() && agree.getHeight() > 0, Duration.ofMillis(10));
            Button done = (Button) activity.findViewById(R.id.create_auction_two_b_next);
            assertEquals("编辑完成", done.getText().toString());
            Finger.tap(agree);
            Finger.tap(done);
            Wait.until(() -> backend.lastRequest("/oneprice/edit.api") != null);
            JSONObject reserve = new JSONObject(backend.lastRequest("/oneprice/edit.api").body).getJSONObject("reserve");
            assertEquals(9, reserve.getInt("id"));
            editor.pause().stop().destroy();
            manager.pause().stop().destroy();
        }
    }

    /** FixedPriceReqUtil.loadShelf's uri alone starts with a slash, so its URL has two after the host. */
    private static final String PATH = "//oneprice/loadShelf.api";
}
