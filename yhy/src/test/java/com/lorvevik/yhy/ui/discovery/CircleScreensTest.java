package com.lorvevik.yhy.ui.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.belvabex.AppScreens;
import com.belvabex.Views;
import com.belvabex.main.MainActivity;
import com.belvabex.router.YhyRouter;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.net.model.discover.UgcInfoResult;
import com.lorvevik.yhy.ui.base.utils.NavUtils;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.ComplaintListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import local.backend.yhy.SdkProtocol;

/**
 * The screens a circle post and the circle tab open: reporting a post, blocking its author, the
 * post editor and its video drafts, and a topic's posts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.lorvevik.yhy.BaseApplication.class, qualifiers = "w411dp-h891dp")
public class CircleScreensTest extends AppScreens {
    private static final String POST = "{\"id\":7,\"textContent\":\"湖边晨跑五公里\",\"userInfo\":{\"userId\":88,\"nickname\":\"跑者小林\"}}";

    private Activity host;

    @Before
    public void signIn() {
        SPUtils.setUid(RuntimeEnvironment.getApplication(), 5L);
        SPUtils.setUserToken(RuntimeEnvironment.getApplication(), "tk-5");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void reportingAPostSendsTheReasonTapped() {
        sdk.answer("resourcecenter.getComplaintOptions", SdkProtocol.answer("{\"complaintOptionInfos\":[{\"id\":1,\"title\":\"广告\"},{\"id\":2,\"title\":\"人身攻击\"}]}"));
        sdk.answer("resourcecenter.submitComplaint", SdkProtocol.answer("{\"value\":true}"));
        NavUtils.gotoComplaintList(host, JSON.parseObject(POST, UgcInfoResult.class));
        ComplaintListActivity report = started(host, ComplaintListActivity.class);
        assertTrue(Views.hasText(report.getWindow().getDecorView(), "人身攻击"));

        tapRow(report, 1);
        backend.settle();

        String complaint = sent("resourcecenter.submitComplaint").get("complaintInfo");
        assertTrue(complaint, complaint.contains("\"outId\":7") && complaint.contains("\"optionId\":2"));
        assertTrue(report.isFinishing());
    }

    @Test
    public void blockingAPostsAuthorSendsTheAuthor() {
        sdk.answer("snscenter.addUserShield", SdkProtocol.answer("{\"value\":true}"));
        NavUtils.gotoBlackSetting(host, JSON.parseObject(POST, UgcInfoResult.class));
        BlackSettingActivity block = started(host, BlackSettingActivity.class);
        assertTrue(Views.hasText(block.getWindow().getDecorView(), "屏蔽后将不再看到跑者小林的动态"));

        block.findViewById(R.id.ac_confirm_button).performClick();
        backend.settle();

        assertEquals("88", sent("snscenter.addUserShield").get("id"));
        assertTrue(block.isFinishing());
    }

    @Test
    public void aSavedVideoGoesToThePostEditorWhichPublishesIt() throws Exception {
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":[]}"));
        sdk.answer("snscenter.addUGC", SdkProtocol.answer("{\"value\":true}"));
        Robolectric.buildContentProvider(Videos.class).create(MediaStore.AUTHORITY);
        MainActivity main = openMain("CIRCLE");

        // The post menu's video drafts (request 4100).
        NavUtils.gotoVideoListActivity(main, 4100);
        Intent draftsIntent;
        do {
            draftsIntent = shadowOf(main).getNextStartedActivity();
        } while (!VideoListActivity.class.getName().equals(draftsIntent.getComponent().getClassName()));
        VideoListActivity drafts = opened(draftsIntent, VideoListActivity.class);
        assertTrue(Views.hasText(drafts.getWindow().getDecorView(), "ride.mp4"));
        tapRow(drafts, 1);
        assertEquals("/sdcard/DCIM/ride.mp4", shadowOf(drafts).getResultIntent().getStringExtra("video_path"));

        // The draft comes back through the main screen to the circle tab that asked for it.
        shadowOf(main).receiveResult(draftsIntent, Activity.RESULT_OK, shadowOf(drafts).getResultIntent());
        AddLiveAcitivty editor = started(main, AddLiveAcitivty.class);
        assertTrue(Views.hasText(editor.getWindow().getDecorView(), "视频：/sdcard/DCIM/ride.mp4"));
        ((EditText) editor.findViewById(R.id.ac_add_live_text)).setText("今天骑了六十公里");
        editor.findViewById(R.id.ac_add_live_publish).performClick();
        backend.settle();

        org.json.JSONObject post = new org.json.JSONObject(sent("snscenter.addUGC").get("ugcInfo"));
        assertEquals("今天骑了六十公里", post.getString("textContent"));
        assertEquals("/sdcard/DCIM/ride.mp4", post.getString("videoUrl"));
        assertEquals(5L, post.getLong("userId"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aSportTopicListsItsPostsAndAPostOpensItsDetail() {
        sdk.answer("snscenter.getUGCPageList", SdkProtocol.answer("{\"pageNo\":1,\"hasNext\":false,\"ugcInfoList\":[" + POST
                + ",{\"id\":8,\"textContent\":\"今天骑了六十公里\",\"userInfo\":{\"userId\":89,\"nickname\":\"骑手\"}}]}"));
        YhyRouter.getInstance().startTopicDetailActivity(host, "#晨跑打卡", 12L);
        TopicDetailsActivity topic = started(host, TopicDetailsActivity.class);

        assertTrue(sent("snscenter.getUGCPageList").get("TopicPageListQuery").contains("\"topicId\":12"));
        assertTrue(Views.hasText(topic.getWindow().getDecorView(), "#晨跑打卡"));
        assertTrue(Views.hasText(topic.getWindow().getDecorView(), "今天骑了六十公里"));
        tapRow(topic, 0);
        Intent detail = shadowOf(topic).getNextStartedActivity();
        assertEquals(LiveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(7L, detail.getLongExtra(SPUtils.EXTRA_ID, 0));
    }

    /** The device's media store, holding two videos. */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA});
            cursor.addRow(new Object[]{"/sdcard/DCIM/run.mp4"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/ride.mp4"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
