package com.dalriro.puhser;

import static com.dalriro.puhser.LiveBackend.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belvabex.Views;
import com.belvabex.Wait;
import com.dalriro.chat.entity.LiveChatMessageEntity;
import com.dalriro.chat.event.LiveChatMessageEvent;
import com.dalriro.widget.HorizontalVideoRootView;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.ui.base.utils.SPUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import de.greenrobot.event.EventBus;
import local.backend.yhy.SdkProtocol;

/** The horizontal push screen opened for a live that exists (bundle_live_id and its RTMP URL). */
@RunWith(RobolectricTestRunner.class)
public class PushStreamHorizontalActivityTest {
    private LiveBackend backend;
    private ActivityController<PushStreamHorizontalActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new LiveBackend();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        backend.close();
    }

    private PushStreamHorizontalActivity open(String rtmpUrl) {
        Intent intent = new Intent(backend.app, PushStreamHorizontalActivity.class)
                .putExtra("bundle_live_id", 902L).putExtra("title", "石林夜色").putExtra("bundle_rtmp_url", rtmpUrl)
                .putExtra("BUNDLE_ONLINE_COUNT", 7)
                .putExtra("BUNDLE_CONFIG", new ArrayList<>(Arrays.asList("欢迎来到直播间")));
        controller = Robolectric.buildActivity(PushStreamHorizontalActivity.class, intent).setup();
        return controller.get();
    }

    private static ListView chat(HorizontalVideoRootView video) {
        return (ListView) ((ViewGroup) video.findViewById(R.id.push_video_root_chat_layout)).getChildAt(0);
    }

    @Test
    public void pushesAtOnceAndClosingShowsTheViewCount() throws Exception {
        backend.server.answer("live.closeLive", SdkProtocol.answer("{\"status\":true,\"viewCount\":128}"));
        PushStreamHorizontalActivity activity = open("rtmp://127.0.0.1/live/902");
        final HorizontalVideoRootView video = video(activity);

        assertTrue(video.isPushing());
        assertEquals("rtmp://127.0.0.1/live/902", video.getPushUrl());
        assertTrue(Views.hasText(video, "7人在线"));
        assertEquals(View.GONE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());
        ListView chat = chat(video);
        assertTrue(Views.hasText(chat.getAdapter().getView(0, null, chat), "欢迎来到直播间"));

        video.findViewById(R.id.push_video_root_close).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(Views.hasText(confirm.getWindow().getDecorView(), "您确定要结束直播么?"));
        // "结束直播" is the dialog's second button.
        confirm.findViewById(R.id.dialog_message_cancel).performClick();
        Wait.until(() -> activity.findViewById(R.id.ac_push_stream_close_layout).getVisibility() == View.VISIBLE);

        assertEquals("128", ((TextView) activity.findViewById(R.id.ac_push_stream_person_count)).getText().toString());
        assertEquals(View.GONE, video.getVisibility());
        assertFalse(video.isPushing());
        // The live came in through the intent (no start time here), so its sharing stays offered.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ac_push_stream_share_layout).getVisibility());
        assertEquals("902", SdkProtocol.callParams(backend.request("live.closeLive"), 0, 1).get("liveId"));
    }

    /** Weibo shared on the close screen is on for the next live too, whatever other share the host picks. */
    @Test
    public void weiboSharedOnCloseStaysOnForTheNextLive() throws Exception {
        backend.server.answer("live.closeLive", SdkProtocol.answer("{\"status\":true,\"viewCount\":128}"));
        PushStreamHorizontalActivity activity = open("rtmp://127.0.0.1/live/902");
        video(activity).findViewById(R.id.push_video_root_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_cancel).performClick();
        Wait.until(() -> activity.findViewById(R.id.ac_push_stream_close_layout).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.ac_push_stream_close_share_wb).performClick();
        controller.destroy();

        controller = Robolectric.buildActivity(PushStreamHorizontalActivity.class,
                new Intent(backend.app, PushStreamHorizontalActivity.class).putExtra("title", "石林夜色")).setup();
        PushStreamHorizontalActivity next = controller.get();
        next.findViewById(R.id.ac_push_stream_share_wx).performClick();

        assertTrue(next.findViewById(R.id.ac_push_stream_share_wx).isSelected());
        assertTrue(next.findViewById(R.id.ac_push_stream_share_wb).isSelected());
    }

    @Test
    public void noPushUrlFinishes() {
        PushStreamHorizontalActivity activity = open(null);

        assertTrue(activity.isFinishing());
        assertFalse(video(activity).isPushing());
    }

    /** A viewer's name in the chat opens the mute dialog; the host's own name opens nothing. */
    @Test
    public void tappingAViewersNameMutesThem() throws Exception {
        SPUtils.setUid(backend.app, 5L);
        backend.server.answer("live.disableSendMsg", SdkProtocol.answer("{\"disableStatus\":\"SUCCESS\"}"));
        PushStreamHorizontalActivity activity = open("rtmp://127.0.0.1/live/902");
        Wait.until(() -> EventBus.getDefault().isRegistered(activity));
        EventBus.getDefault().post(new LiveChatMessageEvent(LiveChatMessageEvent.Event.REC,
                new LiveChatMessageEntity(5L, "主播", null, "大家好")));
        EventBus.getDefault().post(new LiveChatMessageEvent(LiveChatMessageEvent.Event.REC,
                new LiveChatMessageEntity(55L, "阿鹏", null, "真美")));
        ListView chat = chat(video(activity));
        assertEquals(3, chat.getAdapter().getCount());

        Dialog before = ShadowDialog.getLatestDialog();
        ((ViewGroup) chat.getAdapter().getView(1, null, chat)).getChildAt(0).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());

        ViewGroup row = (ViewGroup) chat.getAdapter().getView(2, null, chat);
        assertTrue(Views.hasText(row, "真美"));
        row.getChildAt(0).performClick();
        Dialog mute = ShadowDialog.getLatestDialog();
        assertEquals("阿鹏", ((TextView) mute.findViewById(R.id.user_nickname)).getText().toString());
        mute.findViewById(R.id.tv_disable_send_message).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message_confirm).performClick();
        Wait.until(() -> backend.received("live.disableSendMsg"));

        JSONObject sent = new JSONObject(SdkProtocol.callParams(backend.request("live.disableSendMsg"), 0, 1).get("disableParam"));
        assertEquals(902, sent.getLong("liveId"));
        assertEquals(55, sent.getLong("viewId"));
    }

    /** Switching the camera while pushing goes on pushing to the same URL; the front camera has no flash. */
    @Test
    public void switchingCameraKeepsPushing() {
        PushStreamHorizontalActivity activity = open("rtmp://127.0.0.1/live/902");
        HorizontalVideoRootView video = video(activity);
        boolean front = video.isFrontCamera();

        video.findViewById(R.id.push_video_root_camera).performClick();

        assertEquals(!front, video.isFrontCamera());
        assertTrue(video.isPushing());
        assertEquals("rtmp://127.0.0.1/live/902", video.getPushUrl());
        assertEquals(front ? View.VISIBLE : View.GONE, video.findViewById(R.id.push_video_root_flash).getVisibility());
    }
}
