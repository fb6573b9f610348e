package com.galtetra.lark.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListAdapter;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.httplib.models.obj.dynamic.RespDynamicDetail;
import com.galtetra.lark.R;
import com.galtetra.lark.Finger;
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
