package com.galtetra.daren.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galtetra.daren.FixedPriceMainEntry;
import com.galtetra.daren.R;
import com.galtetra.daren.activity.GoodsShelfAndOrderManagerActivity;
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

    /** FixedPriceReqUtil.loadShelf's uri alone starts with a slash, so its URL has two after the host. */
    private static final String PATH = "//oneprice/loadShelf.api";
}
