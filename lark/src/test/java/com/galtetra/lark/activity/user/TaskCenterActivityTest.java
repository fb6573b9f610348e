package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.R;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;
import com.galtetra.lark.activity.CharmAndStrengthActivity;
import com.galtetra.lark.fragment.TaskCenterNewFragment;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class TaskCenterActivityTest {
    private static final String EGGS = "{\"ret\":true,\"errcode\":200,\"data\":{\"curDay\":2,\"eggItems\":["
            + "{\"day\":1,\"num\":5,\"obtained\":1},{\"day\":2,\"num\":10,\"obtained\":0}]}}";

    private static String path(String method) throws Exception {
        return new URL(EAPIConstants.getUserUrl() + method).getPath();
    }

    private static ListAdapter rows(View page) {
        return ((HeaderViewListAdapter) ((XListView) page.findViewById(R.id.lv_task)).getAdapter()).getWrappedAdapter();
    }

    private static TextView state(View page, int position) {
        return (TextView) rows(page).getView(position, null, null).findViewById(R.id.tv_adapter_taskcenter_state);
    }

    /** The egg strip marks today; a finished daily task is claimed, shows its reward and then reads 已领取. */
    @Test
    public void claimsAFinishedDailyTask() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/taskegg/list"), EGGS);
            backend.answerPath(path("api/user/task/list"), "{\"ret\":true,\"errcode\":200,\"data\":{\"respDayUserTaskList\":["
                    + "{\"taskId\":13,\"taskName\":\"发布动态\",\"status\":1,\"reward\":20,\"taskNum\":1},"
                    + "{\"taskId\":10,\"taskName\":\"加油\",\"status\":0,\"reward\":5,\"taskNum\":1}]}}");
            backend.answerPath(path("api/user/receiveDetail/add"), "{\"ret\":true,\"errcode\":200}");
            // As IndexFragment opens it.
            ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class, new Intent()).setup();
            TaskCenterActivity activity = controller.get();
            TextView times = (TextView) activity.findViewById(R.id.tv_egg_take_times);
            View page = ((ViewPager) activity.findViewById(R.id.viewpager_task_center)).getChildAt(0);
            Wait.until(() -> rows(page).getCount() == 2 && times.getText().length() > 0);
            assertEquals("今天", ((TextView) activity.findViewById(R.id.tv_day2)).getText().toString());
            assertEquals("+10", ((TextView) activity.findViewById(R.id.tv_egg2)).getText().toString());
            assertEquals("已连续领取1天", times.getText().toString());
            assertEquals("领取", state(page, 0).getText().toString());

            state(page, 1).performClick();
            assertEquals(CharmAndStrengthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            state(page, 0).performClick();
            Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_taskcenter_dia_info) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("20经验", ((TextView) dialog.findViewById(R.id.tv_taskcenter_dia_info)).getText().toString());
            assertTrue(backend.lastRequest(path("api/user/receiveDetail/add")).body.contains("\"taskOrBoxId\":13"));
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已领取", state(page, 0).getText().toString());
            controller.pause().stop().destroy();
        }
    }

    /** MineFragment's "new" 1 opens the newcomer tab; a pending profile task opens the profile screen. */
    @Test
    public void newcomerTabOpensTheProfileTask() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/taskegg/list"), EGGS);
            backend.answerPath(path("api/user/task/newList"), "{\"ret\":true,\"errcode\":200,\"data\":{\"respNewUserTaskList\":["
                    + "{\"taskId\":2,\"taskName\":\"完善资料\",\"status\":0,\"reward\":30,\"taskNum\":1}]}}");
            ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class,
                    new Intent().putExtra("new", 1)).setup();
            TaskCenterActivity activity = controller.get();
            ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager_task_center);
            assertEquals(1, pager.getCurrentItem());
            View page = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof TaskCenterNewFragment).findFirst().get().getView();
            Wait.until(() -> rows(page).getCount() == 1);
            View row = rows(page).getView(0, null, null);
            assertEquals("+30经验", ((TextView) row.findViewById(R.id.tv_shell_num)).getText().toString());
            assertEquals("去完成", state(page, 0).getText().toString());
            state(page, 0).performClick();
            assertEquals(MPDataActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().stop().destroy();
        }
    }

    /** Today's eggs not yet taken: the egg button takes them, shows how many were added and reloads the strip. */
    @Test
    public void takesTodaysEggs() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(path("api/user/taskegg/list"), EGGS);
            backend.answerPath(path("api/user/taskegg/doEggTask"), "{\"ret\":true,\"errcode\":200,\"data\":{\"opResult\":1,\"addedNum\":10}}");
            ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class, new Intent()).setup();
            TaskCenterActivity activity = controller.get();
            Wait.until(() -> activity.canTakeEgg);
            Finger.tap(activity.getWindow().getDecorView(), "领取鸟蛋");
            Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_egg_num) != null
                    && backend.getRequests().stream().filter(r -> r.path.endsWith("taskegg/list")).count() == 2);
            assertEquals("+10", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_egg_num)).getText().toString());
            assertNotNull(backend.lastRequest(path("api/user/taskegg/doEggTask")));
            ShadowDialog.getLatestDialog().dismiss();
            controller.pause().stop().destroy();
        }
    }

    /** When the egg strip fails to load the error view stands in its place; a tap on it loads the strip again. */
    @Test
    public void retriesTheEggStripAfterAnError() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            ActivityController<TaskCenterActivity> controller = Robolectric.buildActivity(TaskCenterActivity.class, new Intent()).setup();
            TaskCenterActivity activity = controller.get();
            View strip = (View) activity.mTvEggTakeTimes.getParent();
            Wait.until(() -> strip.getParent() == null);
            View error = activity.mVaryViewHelper.getCurrentView();
            assertNotNull(error.getParent());
            backend.answerPath(path("api/user/taskegg/list"), EGGS);
            error.performClick();
            Wait.until(() -> strip.getParent() != null);
            assertEquals("已连续领取1天", ((TextView) strip.findViewById(R.id.tv_egg_take_times)).getText().toString());
            controller.pause().stop().destroy();
        }
    }
}
