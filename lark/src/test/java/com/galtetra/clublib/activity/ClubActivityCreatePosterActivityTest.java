package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galtetra.clublib.R;
import com.galtetra.commonlib.moduleapi.ClubModuleApi;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.club.RespActivityPoster;
import com.galtetra.lark.Finger;
import com.galtetra.lark.Wait;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubActivityCreatePosterActivityTest {
    private static final String PATH = "/api/club/activity/poster";

    /** The category's posters are shown beside the add cell; the tapped one goes back. */
    @Test
    public void returnsTheTappedPoster() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":3,\"clubId\":0,\"url\":\"http://media.example/a.jpg\"},{\"id\":4,\"clubId\":7,\"url\":\"http://media.example/b.jpg\"}]}}");
            // As ClubEntry.startSelectPoster opens it (MatchCreateSimpleActivity's poster row).
            ActivityController<ClubActivityCreatePosterActivity> controller = Robolectric.buildActivity(
                    ClubActivityCreatePosterActivity.class, new Intent().putExtra("categoryId", 2).putExtra("clubId", 7)
                            .putExtra("title", "赛事海报")).setup();
            ClubActivityCreatePosterActivity activity = controller.get();
            GridView grid = (GridView) activity.findViewById(R.id.grid_view);
            Wait.until(() -> grid.getAdapter().getCount() >= 3);
            assertEquals(3, grid.getAdapter().getCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":7,\"categoryId\":2"));
            View cell = grid.getAdapter().getView(1, null, grid);
            cell.findViewById(R.id.img_poster).performClick();
            ShadowActivity shadow = shadowOf(activity);
            assertEquals(Activity.RESULT_OK, shadow.getResultCode());
            assertEquals(Integer.valueOf(4), ((RespActivityPoster) shadow.getResultIntent().getSerializableExtra("poster")).getId());
            controller.pause().stop().destroy();
        }
    }

    /** 编辑, at the right of the title row beside 赛事海报 and the back arrow, lets the club's own poster be chosen; the arrow closes the screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theTitleRowEditsAndGoesBack() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":3,\"clubId\":0,\"url\":\"http://media.example/a.jpg\"},{\"id\":4,\"clubId\":7,\"url\":\"http://media.example/b.jpg\"}]}}");
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ClubModuleApi.getInstance().startSelectPoster(caller, 1, 7, 2, "赛事海报"); // as MatchCreateSimpleActivity's poster row
            ClubActivityCreatePosterActivity activity = Robolectric.buildActivity(ClubActivityCreatePosterActivity.class,
                    shadowOf(caller).getNextStartedActivity()).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.grid_view);
            Wait.until(() -> grid.getAdapter().getCount() >= 3);
            shadowOf(Looper.getMainLooper()).idle(); // the screen lays out
            View back = activity.findViewById(R.id.img_back);
            assertEquals(middle(back), middle(activity.findViewById(R.id.tv_title)));
            assertEquals(middle(back), middle(activity.findViewById(R.id.tv_edit)));

            Finger.tap(activity.getWindow().getDecorView(), "编辑");
            shadowOf(Looper.getMainLooper()).idle(); // the grid draws its cells again
            assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.checkbox_choose).getVisibility());
            assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.checkbox_choose).getVisibility());
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_delete).getVisibility());
            Finger.tap(back);
            assertTrue(activity.isFinishing());
        }
    }

    /** A poster chosen for deletion stays chosen while the grid scrolls, and 删除 deletes it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aChosenPosterStaysChosenWhileTheGridScrolls() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            StringBuilder items = new StringBuilder();
            for (int id = 1; id <= 120; id++) {
                items.append(id == 1 ? "" : ",").append("{\"id\":").append(id).append(",\"clubId\":7,\"url\":\"\"}");
            }
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + items + "]}}");
            backend.answerPath("/api/club/activity/poster/delete", "{\"ret\":true,\"errcode\":200}");
            ClubActivityCreatePosterActivity activity = Robolectric.buildActivity(ClubActivityCreatePosterActivity.class,
                    new Intent().putExtra("categoryId", 2).putExtra("clubId", 7)).setup().get();
            GridView grid = (GridView) activity.findViewById(R.id.grid_view);
            Wait.until(() -> grid.getAdapter().getCount() == 121);
            Finger.tap(activity.getWindow().getDecorView(), "编辑");
            Finger.tap(grid.getChildAt(0).findViewById(R.id.checkbox_choose));
            TextView delete = (TextView) activity.findViewById(R.id.tv_delete);
            assertEquals("删除 (1)", delete.getText().toString());
            Finger.drag(grid, -grid.getHeight() / 2);
            Wait.turns(50);
            assertTrue(grid.getFirstVisiblePosition() > 0);
            assertEquals("删除 (1)", delete.getText().toString());
            Finger.tap(delete);
            assertTrue(Wait.until(() -> backend.lastRequest("/api/club/activity/poster/delete") != null));
            assertTrue(backend.lastRequest("/api/club/activity/poster/delete").body.contains("\"ids\":[1]"));
        }
    }

    private static int middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1] + view.getHeight() / 2;
    }
}
