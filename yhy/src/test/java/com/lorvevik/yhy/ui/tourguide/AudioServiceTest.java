package com.lorvevik.yhy.ui.tourguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.belvabex.AppScreens;
import com.belvabex.Wait;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusIsPlay;
import com.lorvevik.yhy.net.NetManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import de.greenrobot.event.EventBus;
import local.backend.yhy.SdkProtocol;
import local.backend.yhy.YhyGateway;

@RunWith(RobolectricTestRunner.class)
public class AudioServiceTest {
    private EvBusIsPlay ended;

    public void onEvent(EvBusIsPlay event) {
        ended = event;
    }

    /**
     * The tour guide's player: a guide's audio plays from the configured audio host, the listen
     * is counted for that guide, and at its end the play button and the "ended" event come back.
     */
    @Test
    public void playsAGuideCountsTheListenAndEnds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("URL_TOUR_GUIDE_AUDIO_SUFFIX", "http://audio.example/").commit();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/g/2.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        try (YhyGateway sdk = AppScreens.sdkServer()) {
            sdk.answer("items.addListenCount", SdkProtocol.answer("{\"value\":true}"));
            NetManager.getInstance(app).release();
            EventBus.getDefault().register(this);

            AudioService service = Robolectric.buildService(AudioService.class).create().get();
            ImageView button = new ImageView(app);
            service.playUrl("g/2.mp3", new ProgressBar(app), button, 2L, 30L, 0L);
            Wait.until(() -> !sdk.requests("items.addListenCount").isEmpty());

            assertEquals(R.mipmap.icon_tourguide_stop, shadowOf(button.getBackground()).getCreatedFromResId());
            assertEquals("g/2.mp3", service.getUrl());
            assertEquals("2", SdkProtocol.callParams(sdk.requests("items.addListenCount").get(0), 0, 1).get("guideId"));
            assertEquals("30", SdkProtocol.callParams(sdk.requests("items.addListenCount").get(0), 0, 1).get("attractionId"));

            service.onCompletion(service.player);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(service.player);
            assertEquals(R.mipmap.icon_tourguide_play, shadowOf(button.getBackground()).getCreatedFromResId());
            assertTrue(ended.isPlay());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
