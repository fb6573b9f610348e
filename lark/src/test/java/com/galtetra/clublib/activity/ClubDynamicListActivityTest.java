package com.galtetra.clublib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.galtetra.clublib.R;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;

import java.util.ArrayList;

import local.larkserver.LarkBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class ClubDynamicListActivityTest {
    private static final String PATH = "/api/club/movement/list";

    /** The club's dynamics are listed, and a member goes on to publish one for the club. */
    @Test
    public void listsTheDynamicsAndLetsAMemberPublish() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"nickName\":\"阿明\",\"content\":\"打球\"},{\"mvId\":5,\"nickName\":\"小红\",\"content\":\"跑步\"}]}}");
            // As the club page's dynamics footer opens it.
            ActivityController<ClubDynamicListActivity> controller = Robolectric.buildActivity(ClubDynamicListActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_MEMBER")).setup();
            ClubDynamicListActivity activity = controller.get();
            final ListView list = (ListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> backend.lastRequest(PATH) != null
                    && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
            assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertTrue(backend.lastRequest(PATH).body.contains("\"clubId\":7"));
            activity.findViewById(R.id.tv_publish).performClick();
            Intent publish = shadowOf(activity).getNextStartedActivity();
            assertEquals(PublishDynamicActivity.class.getName(), publish.getComponent().getClassName());
            assertEquals(7, publish.getIntExtra("clubId", 0));
            controller.pause().stop().destroy();
        }
    }

    /** A dynamic longer than six lines shows cut, with 全文 under it, which opens it whole. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aLongDynamicOffersItsFullText() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"nickName\":\"阿明\",\"content\":\"一\\n二\\n三\\n四\\n五\\n六\\n七\\n八\\n九\"}]}}");
            ActivityController<ClubDynamicListActivity> controller = Robolectric.buildActivity(ClubDynamicListActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_MEMBER")).setup();
            View window = controller.get().getWindow().getDecorView();
            assertTrue(Wait.until(() -> shown(window, "全文")));
            Finger.tap(window, "全文");
            assertTrue(Wait.until(() -> shown(window, "收起")));
            controller.pause().stop().destroy();
        }
    }

    /** A dynamic with a topic and no words of its own shows its topic. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTopicWithoutWordsShowsTheTopic() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"nickName\":\"阿明\",\"topicContent\":\"周末约球\"}]}}");
            ActivityController<ClubDynamicListActivity> controller = Robolectric.buildActivity(ClubDynamicListActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_MEMBER")).setup();
            assertTrue(Wait.until(() -> shown(controller.get().getWindow().getDecorView(), "#周末约球#")));
            controller.pause().stop().destroy();
        }
    }

    /** Once the first dynamic, which has a picture, is deleted, the one below it opens with no picture size. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDeletedDynamicLeavesNoPictureSizeToTheNextOne() throws Exception {
        try (SignedIn backend = new SignedIn(9)) {
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"uId\":9,\"nickName\":\"阿明\",\"picUrlList\":[{\"picUrl\":\"http://img.lark.test/a.jpg\",\"picWidth\":300,\"picHeight\":200}]},"
                    + "{\"mvId\":5,\"uId\":9,\"nickName\":\"阿明\",\"content\":\"跑步\"}]}}");
            backend.answerPath("/api/club/movement/delete", "{\"ret\":true,\"errcode\":200}");
            ActivityController<ClubDynamicListActivity> controller = Robolectric.buildActivity(ClubDynamicListActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_MEMBER")).setup();
            ClubDynamicListActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.findViewById(R.id.img_more) != null && list.findViewById(R.id.img_more).isShown()));
            Finger.tap(list.findViewById(R.id.img_more));
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1));
            assertTrue(backend.lastRequest("/api/club/movement/delete").body.contains("\"paramId\":4"));
            Finger.tap(activity.getWindow().getDecorView(), "评论");
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(5, detail.getIntExtra("dynamicId", 0));
            assertFalse(detail.hasExtra("width"));
            controller.pause().stop().destroy();
        }
    }

    /** Pulled down once the first dynamic, which had a picture, is gone, the list opens the one now first with no picture size. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRefreshLeavesNoPictureSizeToTheNewFirstDynamic() throws Exception {
        DBManager.getInstance().init(KeelApplication.getApplicationConext());
        try (LarkBackend backend = new LarkBackend()) {
            String second = "{\"mvId\":5,\"nickName\":\"阿明\",\"content\":\"跑步\"}";
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"mvId\":4,\"nickName\":\"阿明\",\"picUrlList\":[{\"picUrl\":\"http://img.lark.test/a.jpg\",\"picWidth\":300,\"picHeight\":200}]}," + second + "]}}");
            ActivityController<ClubDynamicListActivity> controller = Robolectric.buildActivity(ClubDynamicListActivity.class,
                    new Intent().putExtra("clubId", 7).putExtra("roleCode", "ROLE_CLUB_MEMBER")).setup();
            ClubDynamicListActivity activity = controller.get();
            ListView list = (ListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2));
            backend.answerPath(PATH, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + second + "]}}");
            Finger.drag(list, 200 * list.getResources().getDisplayMetrics().density);
            assertTrue(Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1));
            Finger.tap(activity.getWindow().getDecorView(), "评论");
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(5, detail.getIntExtra("dynamicId", 0));
            assertFalse(detail.hasExtra("width"));
            controller.pause().stop().destroy();
        }
    }

    private static boolean shown(View window, String word) {
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
