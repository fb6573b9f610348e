package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.Finger;
import com.galtetra.lark.SignedIn;
import com.galtetra.lark.Wait;
import com.wq.photo.ShowPreviewFragment;

import java.net.URL;

import local.larkserver.LarkBackend;
import me.maxwin.view.XListView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class UserDynamicActivityTest {

    /** Another user's page lists the dynamics the server gives for that user. */
    @Test
    public void listsTheUsersDynamics() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"周末约球\"}},"
                    + "{\"id\":2,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"赢了\"}}]}}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class,
                    new Intent().putExtra("uid", 9)).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            ListAdapter adapter = list.getAdapter();
            Wait.until(() -> countRows(adapter, list) >= 2);
            assertEquals(2, countRows(adapter, list));
            assertEquals("TA的动态", activity.getTitle().toString());
            assertEquals(9, new JSONObject(backend.lastRequest(path).body).getInt("uid"));
        }
    }

    /** A lone picture whose size the server did not send opens in the preview when tapped while it still loads. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aLonePictureStillLoadingOpensInThePreview() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"周末约球\"},"
                    + "\"images\":[{\"imageUrl\":\"http://img.lark.test/ball.jpg\"}]}]}}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class,
                    new Intent().putExtra("uid", 9)).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            Wait.until(() -> list.findViewById(R.id.a_image) != null && list.findViewById(R.id.a_image).isShown());
            Finger.tap(list.findViewById(R.id.a_image));
            Wait.until(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ShowPreviewFragment);
            assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ShowPreviewFragment);
        }
    }

    /** A post with a topic and no words of its own shows its topic. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aTopicWithoutWordsShowsTheTopic() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"topicName\":\"周末约球\",\"respDynamicDetailText\":{}}]}}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class,
                    new Intent().putExtra("uid", 9)).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.findViewById(R.id.tv_content) != null && list.findViewById(R.id.tv_content).isShown()
                    && "#周末约球#".equals(((TextView) list.findViewById(R.id.tv_content)).getText().toString())));
        }
    }

    /** The more button of a post that has only a picture opens the share panel. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aPictureOnlyPostOpensItsSharePanel() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"images\":[{\"imageUrl\":\"http://img.lark.test/ball.jpg\"}]}]}}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class,
                    new Intent().putExtra("uid", 9)).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.findViewById(R.id.img_more) != null && list.findViewById(R.id.img_more).isShown()));
            Finger.tap(list.findViewById(R.id.img_more));
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Once the user deletes their first post, which has a picture, the one below it opens with no picture size. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aDeletedPostLeavesNoPictureSizeToTheNextOne() throws Exception {
        try (SignedIn backend = new SignedIn(9)) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            String delete = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/deleteDynamic").getPath();
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"周末约球\"},\"images\":[{\"imageUrl\":\"http://img.lark.test/ball.jpg\",\"width\":300,\"height\":200}]},"
                    + "{\"id\":2,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"赢了\"}}]}}");
            backend.answerPath(delete, "{\"ret\":true,\"errcode\":200}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> countRows(list.getAdapter(), list) == 2 && list.findViewById(R.id.img_more).isShown()));
            Finger.tap(list.findViewById(R.id.img_more));
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除");
            Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            assertTrue(Wait.until(() -> countRows(list.getAdapter(), list) == 1));
            assertEquals(1, new JSONObject(backend.lastRequest(delete).body).getInt("dynamicDetailsId"));
            Finger.tap(activity.getWindow().getDecorView(), "评论");
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(2, ((RespDynamicDetail) detail.getSerializableExtra("respDynamicDetail")).getId());
            assertFalse(detail.hasExtra("width"));
        }
    }

    /** Pulled down once the first post, which had a picture, is gone, the list opens the post now first with no picture size. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aRefreshLeavesNoPictureSizeToTheNewFirstPost() throws Exception {
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        try (LarkBackend backend = new LarkBackend()) {
            String path = new URL(EAPIConstants.getUserUrl() + "api/user/dynamic/list").getPath();
            String second = "{\"id\":2,\"uid\":9,\"nickName\":\"老王\",\"respDynamicDetailText\":{\"content\":\"赢了\"}}";
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":["
                    + "{\"id\":1,\"uid\":9,\"nickName\":\"老王\",\"images\":[{\"imageUrl\":\"http://img.lark.test/ball.jpg\",\"width\":300,\"height\":200}]}," + second + "]}}");
            UserDynamicActivity activity = Robolectric.buildActivity(UserDynamicActivity.class,
                    new Intent().putExtra("uid", 9)).setup().get();
            XListView list = (XListView) activity.findViewById(R.id.list_view);
            assertTrue(Wait.until(() -> list.findViewById(R.id.a_image) != null && list.findViewById(R.id.a_image).isShown()));
            backend.answerPath(path, "{\"ret\":true,\"errcode\":200,\"data\":{\"items\":[" + second + "]}}");
            Finger.drag(list, 200 * list.getResources().getDisplayMetrics().density);
            assertTrue(Wait.until(() -> countRows(list.getAdapter(), list) == 1));
            Finger.tap(activity.getWindow().getDecorView(), "评论");
            Intent detail = shadowOf(activity).getNextStartedActivity();
            assertEquals(2, ((RespDynamicDetail) detail.getSerializableExtra("respDynamicDetail")).getId());
            assertFalse(detail.hasExtra("width"));
        }
    }

    private static int countRows(ListAdapter adapter, XListView list) {
        int rows = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof RespDynamicDetail) {
                rows++;
            }
        }
        return rows;
    }
}
