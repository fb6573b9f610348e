package com.galtetra.imlib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.GridView;
import android.widget.ListView;

import com.galtetra.commonlib.activity.ImageGridActivity;
import com.galtetra.core.http.HttpRequestManager;
import com.galtetra.dao.user.User;
import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.dao.DBManager;
import com.galtetra.imlib.data.bean.ShareEventDataBean;
import com.galtetra.imlib.data.manager.IMDBManager;
import com.galtetra.imlib.data.manager.IMPreferenceManager;
import com.galtetra.imlib.event.VideoRecordEvent;
import com.galtetra.imlib.fragment.FriendListFragment;
import com.galtetra.imlib.utils.IMHelper;
import com.galtetra.imlib.utils.StartActivityHelp;
import com.galtetra.lark.R;
import com.galtetra.lark.Wait;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.IMGroup;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.exceptions.HyphenateException;

import local.larkserver.LarkBackend;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The share contact picker, the club invite list, the video recorder and preview, and the video picker StartActivityHelp opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = KeelApplication.class)
public class IMShareInviteVideoScreensTest {
    private LarkBackend backend;
    private ActivityController<FragmentActivity> hostController;
    private FragmentActivity host;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LarkBackend();
        // As LarkApp, IMHelper.init and the IM sign-in do.
        HttpRequestManager.getInstance().init(RuntimeEnvironment.getApplication());
        DBManager.getInstance().init(RuntimeEnvironment.getApplication());
        IMPreferenceManager.getInstance().init(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(IMHelper.getInstance(), "appContext", RuntimeEnvironment.getApplication());
        IMDBManager.getInstance().init(RuntimeEnvironment.getApplication(), "lark_share_owner");
        DBManager.getInstance().updateUser(new User(1009));
        try {
            EMClient.getInstance().createAccount("lark_share_owner", "po");
        } catch (HyphenateException alreadyThere) {
            // the chat stand-in outlives a test
        }
        EMClient.getInstance().login("lark_share_owner", "po", new EMCallBack() {
            public void onSuccess() { }
            public void onError(int code, String error) { throw new AssertionError(error); }
            public void onProgress(int progress, String status) { }
        });
        IMHelper.getInstance().setHxLogin(true);
        hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = hostController.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        hostController.pause().stop().destroy();
        backend.close();
        IMHelper.getInstance().setHxLogin(false);
        DBManager.getInstance().setUserId(0);
        EMClient.getInstance().logout(true);
    }

    /** Opens what the host started last, as the system would. */
    private <T extends Activity> T openStarted(Class<T> type, boolean forResult) {
        Intent intent = forResult ? shadowOf(host).getNextStartedActivityForResult().intent : shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    /** A link share opens the contact tabs; picking a friend opens that chat with the share and closes the picker. */
    @Test
    public void sharePicksAFriendForTheChat() throws Exception {
        backend.answerPath("/IM/getFriendsList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"friends\":{\"total\":1,"
                + "\"resultlist\":[{\"uid\":\"31\",\"nickname\":\"阿飞\"}]},\"fans\":{\"total\":0,\"resultlist\":[]}}}");
        StartActivityHelp.startShare(host, "http://img/1.png", "夜跑", "一起跑", "http://lark/run");
        ContactsActivity activity = openStarted(ContactsActivity.class, false);
        FriendListFragment friends = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FriendListFragment) {
                friends = (FriendListFragment) f;
            }
        }
        final ListView list = (ListView) friends.getView().findViewById(R.id.list);
        Wait.until(() -> list.getAdapter().getCount() - ((ListView) list).getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("chattype_event_type", 0));
        assertEquals("夜跑", ((ShareEventDataBean) chat.getSerializableExtra("IMContactsShareData")).getShareTittle());
        assertTrue(activity.isFinishing());
    }

    /** Recreated (turned, or brought back after the system ended it), the picker shows its tabs and the friends again. */
    @Test
    public void sharePickerComesBackWhenRecreated() throws Exception {
        backend.answerPath("/IM/getFriendsList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"friends\":{\"total\":1,"
                + "\"resultlist\":[{\"uid\":\"31\",\"nickname\":\"阿飞\"}]},\"fans\":{\"total\":0,\"resultlist\":[]}}}");
        StartActivityHelp.startShare(host, "http://img/1.png", "夜跑", "一起跑", "http://lark/run");
        openStarted(ContactsActivity.class, false);
        ContactsActivity activity = (ContactsActivity) controller.recreate().get();
        Fragment friends = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FriendListFragment).findFirst().get();
        final ListView list = (ListView) friends.getView().findViewById(R.id.list);
        Wait.until(() -> list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** The club invite list shows the group's invitable users; 邀请 adds the ticked one to the group. */
    @Test
    public void inviteJoinClubAddsTheTickedUser() throws Exception {
        IMGroup group = new IMGroup("g7");
        group.setMembers(new ArrayList<>());
        group.setMembersCount(3);
        IMDBManager.getInstance().saveGroupInfo("g7", group);
        backend.answerPath("/IM/getGroupInviteList.api", "{\"ret\":true,\"errcode\":200,\"data\":{\"total\":2,"
                + "\"resultlist\":[{\"uid\":\"51\",\"nickname\":\"老王\"},{\"uid\":\"52\",\"nickname\":\"小李\"}]}}");
        backend.answerPath("/IM/addMembers.api", "{\"ret\":true,\"errcode\":200}");
        StartActivityHelp.startInviteJoinClub(host, "g7", 1, "55");
        final InviteJoinClubActivity activity = openStarted(InviteJoinClubActivity.class, false);
        Wait.until(() -> activity.adapter.getCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.lastRequest("/IM/getGroupInviteList.api").body.contains("\"groupid\":\"g7\""));
        activity.mListView.performItemClick(null, activity.mListView.getHeaderViewsCount() + 1, 0);
        ((EaseTitleBar) activity.findViewById(R.id.title_bar)).getRightLayout().performClick();
        Wait.until(activity::isFinishing);
        String sent = backend.lastRequest("/IM/addMembers.api").body;
        assertTrue(sent, sent.contains("\"members\":[\"52\"]"));
    }

    /** Recording runs until stopped; the take and its seconds go on to the preview. */
    @Test
    public void recordingHandsTheTakeToThePreview() {
        StartActivityHelp.startVideoRecord(host);
        IMVideoRecordActivity activity = openStarted(IMVideoRecordActivity.class, false);
        activity.findViewById(R.id.record_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        activity.findViewById(R.id.record_button).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(IMRecordVideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertTrue(preview.getStringExtra("path").endsWith(".mp4"));
        assertEquals(3, preview.getIntExtra("dur", 0));
        assertTrue(activity.isFinishing());
    }

    /** 发送 on the preview hands the video, its length and its first frame's picture to the chat. */
    @Test
    public void previewSendsTheVideoToTheChat() throws Exception {
        File video = File.createTempFile("take", ".mp4");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 18, "320");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 19, "240");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), 9, "4000");
        ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 2000000, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        Chat chat = new Chat();
        EventBus.getDefault().register(chat);
        try {
            StartActivityHelp.startVideoPreview(host, video.getAbsolutePath(), 4);
            IMRecordVideoPreviewActivity activity = openStarted(IMRecordVideoPreviewActivity.class, false);
            ((EaseTitleBar) activity.findViewById(R.id.title_bar)).getRightLayout().performClick();
            assertEquals(1, chat.got.size());
            assertEquals(video.getAbsolutePath(), chat.got.get(0).getPath());
            assertEquals(4, chat.got.get(0).getDur());
            // ChatFragment writes its thumbnail into this file, which must exist.
            assertTrue(new File(chat.got.get(0).getImgScreen()).exists());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(chat);
        }
    }

    /** The chat's side of VideoRecordEvent. */
    public static class Chat {
        final List<VideoRecordEvent> got = new ArrayList<>();

        @Subscribe
        public void onEvent(VideoRecordEvent event) {
            got.add(event);
        }
    }

    /** The chat's video picker is the common one: it lists the device's videos and returns the one chosen. */
    @Test
    public void videoSelectReturnsTheChosenVideo() {
        Robolectric.buildContentProvider(DeviceVideos.class).create("media");
        StartActivityHelp.startVideoSelect(host, 11);
        ImageGridActivity picker = openStarted(ImageGridActivity.class, true);
        GridView grid = (GridView) picker.findViewById(R.id.grid_video);
        grid.performItemClick(null, 0, 0);
        picker.findViewById(R.id.tv_video_confirm).performClick();
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("/sdcard/DCIM/run.mp4", result.getStringExtra("path"));
        assertEquals(6000, result.getIntExtra("dur", 0));
    }

    /** The device's video store, holding one video. */
    public static class DeviceVideos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "run", "/sdcard/DCIM/run.mp4", 6000, 1024});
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
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
