package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.commonlib.AppEntry;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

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
public class MyPurseActivityTest {

    /**
     * The purse, under its title bar, shows the egg account and its history (each entry's amount
     * on its name's line, at the right); an entry opens its detail.
     */
    @Test
    public void showsTheEggAccountAndItsHistory() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/assets/eggs/account").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"account\":{\"useableAmount\":350,\"recevieTotal\":500,\"consumeTotal\":150}}}");
            backend.answerPath(new URL(EAPIConstants.getUserUrl() + "api/assets/eggs/history").getPath(),
                    "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":1,\"items\":["
                    + "{\"id\":41,\"opName\":\"收入\",\"source\":\"签到\",\"accumulate\":20,\"opAfter\":350},"
                    + "{\"id\":40,\"opName\":\"支出\",\"source\":\"报名活动\",\"accumulate\":50,\"opAfter\":330}]}}");
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            AppEntry.enterMyPurseActivity(host, 1);
            Intent started = shadowOf(host).getNextStartedActivity();
            ActivityController<MyPurseActivity> controller = Robolectric.buildActivity(MyPurseActivity.class, started).setup();
            MyPurseActivity activity = controller.get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            TextView count = (TextView) activity.findViewById(R.id.tv_egg_count);
            Wait.until(() -> rows.getCount() >= 2 && count.getText().length() != 0);
            assertEquals("350鸟蛋", count.getText().toString());
            assertEquals(2, rows.getCount());
            assertEquals("我的钱包", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
            View second = rows.getView(1, null, list);
            assertEquals("-50鸟蛋", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
            second.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            second.layout(0, 0, 1080, second.getMeasuredHeight());
            View name = second.findViewById(R.id.tv_type_name);
            View money = second.findViewById(R.id.tv_money);
            assertTrue(offset(money, second)[1] < offset(name, second)[1] + name.getHeight());
            assertTrue(offset(money, second)[0] > offset(name, second)[0] + name.getWidth());

            second.findViewById(R.id.layout_type).performClick();
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(BalanceDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(40, detail.getIntExtra("id", 0));
            controller.pause().stop().destroy();
        }
    }

    /** A page of the history that fails to load is asked for again by the next "查看更多", not skipped. */
    @Test
    public void aPageThatFailedIsAskedForAgain() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/assets/eggs/history").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":3,\"items\":["
                    + "{\"id\":41,\"opName\":\"收入\",\"source\":\"签到\",\"accumulate\":20,\"opAfter\":350}]}}");
            ActivityController<MyPurseActivity> controller = Robolectric.buildActivity(MyPurseActivity.class).setup();
            MyPurseActivity activity = controller.get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
            Wait.until(() -> rows.getCount() == 1);
            backend.answerPath(path, "{\"ret\":false,\"errcode\":500,\"errmsg\":\"系统繁忙\"}");
            Finger.tap(activity.getWindow().getDecorView(), "查看更多");
            Wait.until(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"pageCount\":3,\"items\":["
                    + "{\"id\":40,\"opName\":\"支出\",\"source\":\"报名活动\",\"accumulate\":50,\"opAfter\":330}]}}");
            Finger.tap(activity.getWindow().getDecorView(), "查看更多");
            Wait.until(() -> rows.getCount() == 2);
            assertEquals(2, rows.getCount());
            assertEquals(2, new JSONObject(backend.lastRequest(path).body).getInt("pageNum"));
            controller.pause().stop().destroy();
        }
    }

    /** The view's left and top within the row. */
    private static int[] offset(View view, View row) {
        int[] at = {0, 0};
        for (View v = view; v != row; v = (View) v.getParent()) {
            at[0] += v.getLeft();
            at[1] += v.getTop();
        }
        return at;
    }
}
