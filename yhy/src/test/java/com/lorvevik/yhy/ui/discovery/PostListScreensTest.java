package com.lorvevik.yhy.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.circles.MasterCirclesListActivity;
import com.lorvevik.yhy.ui.master.activity.MasterHomepageActivity;
import com.lorvevik.yhy.ui.master.activity.MyDynamicActivity;
import com.lorvevik.yhy.ui.shortvideo.MediaRecorderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

/**
 * The screens that show a post list (the square, a user's or a tag's posts, a master's
 * homepage, the user's own posts) and the short-video recorder, opened with their callers'
 * extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class PostListScreensTest {
    private static final String POSTS = "{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":["
            + "{\"id\":7,\"type\":0,\"textContent\":\"湖边晨跑五公里\",\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}]}";
    private YhyGateway sdk;

    @Before
    public void setUp() throws Exception {
        sdk = AppScreens.sdkServer();
    }

    @After
    public void tearDown() {
        sdk.close();
    }

    private void settle(String method, int requests) throws Exception {
        assertTrue(Wait.until(() -> sdk.requests(method).size() >= requests));
        Wait.settled();
    }

    private String param(String method, String name) {
        return SdkProtocol.callParams(sdk.requests(method).get(0), 0, 1).get(name);
    }

    @Test
    public void squareListsFollowedPostsAndFollowsAnAuthor() throws Exception {
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 5L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "tk-5");
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer(POSTS));
        sdk.answer("snscenter.addFollower", SdkProtocol.answer("{\"type\":\"FOLLOWED\"}"));

        MasterCirclesListActivity activity = Robolectric.buildActivity(MasterCirclesListActivity.class).setup().get();
        settle("snscenter.getUGCPageList", 1);
        assertEquals(1, sdk.requests("snscenter.getUGCPageList").size());

        View root = activity.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "湖边晨跑五公里"));
        assertTrue(param("snscenter.getUGCPageList", "TopicPageListQuery").contains("\"type\":2"));
        View follow = root.findViewById(R.id.cell_live_attention);
        assertEquals(View.VISIBLE, follow.getVisibility());
        follow.performClick();
        settle("snscenter.addFollower", 1);
        assertEquals(View.GONE, root.findViewById(R.id.cell_live_attention).getVisibility());
    }

    @Test
    public void userPostsAskForThatUser() throws Exception {
        sdk.answer("snscenter.getUserUGCPageList", SdkProtocol.answer(POSTS));

        DynamicListActivity activity = Robolectric.buildActivity(DynamicListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DynamicListActivity.class)
                        .putExtra(SPUtils.EXTRA_ID, 88L).putExtra(SPUtils.EXTRA_TITLE, "跑者小林的动态"))
                .setup().get();
        settle("snscenter.getUserUGCPageList", 1);

        assertEquals("88", param("snscenter.getUserUGCPageList", "uId"));
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "跑者小林的动态"));
        assertTrue(Views.hasText(activity.getWindow().getDecorView(), "湖边晨跑五公里"));
    }

    @Test
    public void masterHomepageShowsFollowStateAndPosts() throws Exception {
        sdk.answer("snscenter.getUserUGCPageList", SdkProtocol.answer(POSTS));

        MasterHomepageActivity activity = Robolectric.buildActivity(MasterHomepageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MasterHomepageActivity.class)
                        .putExtra(SPUtils.EXTRA_ID, 88L).putExtra("is_follow", true))
                .setup().get();
        settle("snscenter.getUserUGCPageList", 1);

        View root = activity.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "已关注"));
        assertTrue(Views.hasText(root, "湖边晨跑五公里"));
        assertEquals("88", param("snscenter.getUserUGCPageList", "uId"));
    }

    @Test
    public void myPostsWithNoneInviteToPost() throws Exception {
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 5L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "tk-5");
        sdk.answer("snscenter.getUserUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":[]}"));

        MyDynamicActivity activity = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        settle("snscenter.getUserUGCPageList", 1);

        assertEquals("5", param("snscenter.getUserUGCPageList", "uId"));
        View root = activity.getWindow().getDecorView();
        assertTrue(Views.hasText(root, "您还没有发布动态"));
        assertTrue(Views.hasText(root, "去发布"));
    }

    @Test
    public void recordedVideoGoesToThePostEditor() {
        MediaRecorderActivity activity = Robolectric.buildActivity(MediaRecorderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MediaRecorderActivity.class).putExtra("type", 1))
                .setup().get();
        assertEquals(1, activity.getType());

        activity.findViewById(R.id.media_recorder_record).performClick();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.getAction());

        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///v/1.mp4")));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lorvevik.yhy.ui.discovery.AddLiveAcitivty", editor.getComponent().getClassName());
        assertEquals("file:///v/1.mp4", editor.getStringExtra("video_path"));
        assertTrue(activity.isFinishing());
    }
}
