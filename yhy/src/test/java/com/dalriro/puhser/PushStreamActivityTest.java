package com.dalriro.puhser;

import static com.dalriro.puhser.LiveBackend.video;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvabex.Views;
import com.belvabex.Wait;
import com.dalriro.widget.HorizontalVideoRootView;
import com.lorvevik.yhy.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import local.backend.yhy.SdkProtocol;

/** The vertical push screen opened for a new live (no bundle_live_id): it creates the live itself. */
@RunWith(RobolectricTestRunner.class)
public class PushStreamActivityTest {
    private static final String CREATED = "{\"liveId\":901,\"onlineCount\":3,\"pushStreamUrl\":\"rtmp://127.0.0.1/live/901\","
            + "\"liveConfig\":\"{\\\"configContent\\\":[\\\"请文明发言\\\"]}\"}";
    private LiveBackend backend;
    private ActivityController<PushStreamActivity> controller;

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

    private PushStreamActivity open() {
        Intent intent = new Intent(backend.app, PushStreamActivity.class)
                .putExtra("title", "洱海日落").putExtra("BUNDLE_CATEGORY_CODE", 2).putExtra("BUNDLE_ROOM_ID", 77L)
                .putExtra("bundle_live_screen_type", 1).putExtra("live_item_cityCode", "532900")
                .putExtra("bundle_cityname", "大理").putExtra("BUNDLE_NOTICE", "八点看日落");
        controller = Robolectric.buildActivity(PushStreamActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void startOnWifiCreatesTheLiveAndPushesToItsUrl() throws Exception {
        backend.server.answer("live.createLive", SdkProtocol.answer(CREATED));
        PushStreamActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());

        activity.findViewById(R.id.ac_push_stream_start).performClick();
        final HorizontalVideoRootView video = video(activity);
        Wait.until(video::isPushing);

        assertEquals("rtmp://127.0.0.1/live/901", video.getPushUrl());
        assertTrue(Views.hasText(video, "3人在线"));
        assertEquals(View.GONE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.push_video_root_progress).getVisibility());
        ListView chat = (ListView) ((ViewGroup) video.findViewById(R.id.push_video_root_chat_layout)).getChildAt(0);
        assertTrue(Views.hasText(chat.getAdapter().getView(0, null, chat), "请文明发言"));
        JSONObject sent = new JSONObject(SdkProtocol.callParams(backend.request("live.createLive"), 0, 1).get("liveRecordInfo"));
        assertEquals("洱海日落", sent.getString("liveTitle"));
        assertEquals(77, sent.getLong("roomId"));
        assertEquals(2, sent.getInt("liveCategory"));
        assertEquals("大理", sent.getString("locationCityName"));
        // With the live's id the screen joins its chat room.
        Wait.until(() -> backend.received("live.userGetIMAddress"));
        assertTrue(backend.received("live.userGetIMAddress"));
    }

    /** Off Wi-Fi the live is created only once the host confirms. */
    @Test
    public void offWifiAsksBeforeCreating() throws Exception {
        backend.network(ConnectivityManager.TYPE_MOBILE);
        backend.server.answer("live.createLive", SdkProtocol.answer(CREATED));
        PushStreamActivity activity = open();

        activity.findViewById(R.id.ac_push_stream_start).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Views.hasText(ask.getWindow().getDecorView(), "您当前没有使用WIFI，是否继续？"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(backend.received("live.createLive"));

        ask.findViewById(R.id.dialog_message_confirm).performClick();
        Wait.until(video(activity)::isPushing);
        assertTrue(video(activity).isPushing());
    }

    @Test
    public void createdLiveWithoutPushUrlFinishes() throws Exception {
        backend.server.answer("live.createLive", SdkProtocol.answer("{\"liveId\":901,\"onlineCount\":3}"));
        PushStreamActivity activity = open();

        activity.findViewById(R.id.ac_push_stream_start).performClick();
        Wait.until(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertFalse(video(activity).isPushing());
        assertNull(video(activity).getPushUrl());
    }

    /** The live's state is polled; once the server no longer reports it started and normal, the push stops. */
    @Test
    public void endedLiveStopsThePush() throws Exception {
        backend.server.answer("live.createLive", SdkProtocol.answer(CREATED));
        backend.server.answer("live.getLiveRecord", SdkProtocol.answer(
                "{\"liveId\":901,\"liveStatus\":\"END_LIVE\",\"liveRecordStatus\":\"NORMAL_LIVE\"}"));
        PushStreamActivity activity = open();
        activity.findViewById(R.id.ac_push_stream_start).performClick();
        final HorizontalVideoRootView video = video(activity);
        Wait.until(video::isPushing);

        // The next poll comes within 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Wait.until(() -> !video.isPushing());
        assertFalse(video.isPushing());
        assertEquals("901", SdkProtocol.callParams(backend.request("live.getLiveRecord"), 0, 1).get("liveId"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }

    /** Without the camera the live is not created: the host is told to allow it. */
    @Test
    public void noCameraPermissionCreatesNothing() throws Exception {
        shadowOf(backend.app).denyPermissions(Manifest.permission.CAMERA);
        PushStreamActivity activity = open();

        activity.findViewById(R.id.ac_push_stream_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Views.hasText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "打开摄像头失败！请在\"设置\"中确认是否授权使用摄像头"));
        assertFalse(backend.received("live.createLive"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());
    }

    /** A refused create gives the start panel back, with no progress and no push. */
    @Test
    public void refusedCreateShowsTheStartPanelAgain() throws Exception {
        backend.server.answer("live.createLive", SdkProtocol.callError(3001, "no room"));
        PushStreamActivity activity = open();

        activity.findViewById(R.id.ac_push_stream_start).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());
        Wait.until(() -> activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ac_push_stream_start_parent).getVisibility());
        assertEquals(View.GONE, video(activity).findViewById(R.id.push_video_root_progress).getVisibility());
        assertFalse(video(activity).isPushing());
    }
}
