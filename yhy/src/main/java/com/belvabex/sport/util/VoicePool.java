/*
 * Plays short voice prompts from the assets "voice" folder through a SoundPool, doing all loading
 * and playback on one dedicated looper thread. Public methods only post messages to WorkHandler,
 * so preloading, full loading, playback and release run one at a time in message order on that
 * thread. A BuildInfo is turned by VoiceBuilder into a list of segments that are played one clip
 * at a time, each step scheduling the next after the clip's measured length plus its own delay.
 * The isPlaying, appendVoice and hasAppend fields are shared between callers and the worker under
 * this object's monitor, so a sequence requested mid-playback is held and started after the
 * current one ends. Clip lengths come from MediaPlayer, since SoundPool exposes none.
 */
package com.belvabex.sport.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.FloatRange;
import android.util.Log;

import com.belvabex.sport.util.VoiceBuilder.BuildInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class VoicePool {

    private SoundPool soundPool;
    private VoiceBuilder voiceBuilder;
    private Map<String, VoiceInfo> preLoadPool;
    /**
     * Assigned on the worker thread after its looper is prepared; while it is still null, every
     * public request is silently dropped.
     */
    private volatile WorkHandler workHandler;
    private Context context;
    private SportSetting setting;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    /**
     * Becomes true only when loadAll completes; sequences are refused before that.
     */
    private volatile boolean hasLoadedAll = false;
    private volatile boolean isThreadStart = false;
    /**
     * True from acceptance of a sequence until onPlaySegmentOver, and stays true across the gap
     * before an appended sequence starts.
     */
    private volatile boolean isPlaying = false;
    /**
     * Set when an exit arrives during playback, so onPlaySegmentOver posts the exit again once the
     * sequence finishes.
     */
    private boolean isNeedRelease = false;
    /**
     * 运动的时候当前语音还没播放完，但是接收到了另一种类型的语音， 则记录
     */
    private BuildInfo appendVoice;
    /**
     * Cursor over the sequence being played; each MSG_PLAY_SEGMENT consumes one element.
     */
    private Iterator<VoiceSegment> iterator;
    private boolean hasAppend = false;

    public VoicePool(Context context) {
        this.context = context.getApplicationContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
        setting = SportSetting.getInstance(context);
        // Up to 100 simultaneous streams on the music stream; the quality argument 0 is the
        // SoundPool default.
        soundPool = new SoundPool(100, AudioManager.STREAM_MUSIC, 0);
        preLoadPool = new HashMap<>();
        voiceBuilder = new VoiceBuilder();
        init();
    }

    private void init() {
        if (!isThreadStart) {
            isThreadStart = true;
            Thread thread = new Thread() {
                @Override
                public void run() {
                    // The looper must exist before WorkHandler is created, because a Handler binds
                    // to the looper of the thread that constructs it. The small preload runs first
                    // and the full load follows 5000 ms later.
                    Looper.prepare();
                    workHandler = new WorkHandler();
                    workHandler.sendEmptyMessage(MSG_PRELOAD);
                    workHandler.sendEmptyMessageDelayed(MSG_LOAD_ALL, 5000);
                    // Blocks until executeRelease quits the looper; resetting the flag afterwards
                    // lets init start a fresh thread.
                    Looper.loop();
                    isThreadStart = false;
                }
            };
            thread.setName("VoiceService");
            thread.start();
        }
    }


    /**
     * 释放线程
     */
    public void release() {
        if (workHandler != null) {
            workHandler.sendEmptyMessage(MSG_EXIT);
        }
    }

    /**
     * 卸载已经预加载的语音
     */
    public void unloadThePreLoad() {
        if (workHandler != null) {
            workHandler.sendEmptyMessage(MSG_UNLOAD);
        }
    }

    /**
     * 播放一系列的语音
     */
    public void startPlaySegments(BuildInfo info) {
        if (setting.isOpenVoice() && workHandler != null) {
            // Checking and setting isPlaying under the same lock as onPlaySegmentOver keeps the
            // two threads from both starting a sequence. Only one waiting request is kept: a
            // second call during playback replaces the first.
            synchronized (this) {
                if (isPlaying) {
                    appendVoice = info;
                    hasAppend = true;
                } else {
                    isPlaying = true;
                    workHandler.obtainMessage(MSG_BUILD_SEGMENTS, info).sendToTarget();
                }
            }
        }
    }

    /**
     * 播放单个的语音
     */
    public void startPlaySingle(String fileName) {
        if (setting.isOpenVoice() && workHandler != null) {
            // Single clips skip the isPlaying queue, so they can overlap a running sequence.
            VoiceSegment segment = new VoiceSegment();
            segment.fileName = fileName;
            workHandler.obtainMessage(MSG_PLAY_SINGLE, segment).sendToTarget();
        }
    }

    private void executeBuildSegments(BuildInfo info) {
        // The handler catches this and calls onPlaySegmentOver, so a request made before loading
        // finishes is dropped, not retried.
        if (!hasLoadedAll) {
            throw new IllegalStateException("preLoad not finish");
        }
        List<VoiceSegment> list = voiceBuilder.buildSegments(info);
        if (list != null && list.size() > 0) {
            audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            iterator = list.iterator();
            workHandler.sendEmptyMessage(MSG_PLAY_SEGMENT);
        } else {
            // An empty list still goes through onPlaySegmentOver so isPlaying is cleared and any
            // appended request runs.
            onPlaySegmentOver();
        }
    }

    private void executeRelease() {
        // Releasing mid-sequence is deferred; onPlaySegmentOver re-posts the exit when playback
        // ends.
        if (isPlaying) {
            isNeedRelease = true;
            return;
        }
        if (hasLoadedAll && preLoadPool.size() > 0) {
            Iterator<VoiceInfo> infoIterator = preLoadPool.values().iterator();
        }
        // Quitting the looper makes run() return, ending the worker thread.
        soundPool.release();
        workHandler.getLooper().quit();
        isThreadStart = false;
    }

    private synchronized void onPlaySegmentOver() {
        // An appended request wins over a pending release: it restarts playback after a 400 ms
        // gap, and when it ends this method runs again and then posts the exit.
        isPlaying = false;
        audioManager.abandonAudioFocus(audioFocusChangeListener);
        if (hasAppend && appendVoice != null) {
            isPlaying = true;
            Message message = workHandler.obtainMessage(MSG_BUILD_SEGMENTS, appendVoice);
            workHandler.sendMessageDelayed(message, 400);
            hasAppend = false;
        } else if (isNeedRelease) {
            workHandler.sendEmptyMessage(MSG_EXIT);
        }
    }

    private void executePlay() {
        if (iterator != null && iterator.hasNext()) {
            VoiceSegment segment = iterator.next();
            // Keys are bare file names as listed under "voice", for example "N001.mp3".
            VoiceInfo info = preLoadPool.get(segment.getFileName());
            if (info == null) {
                throw new IllegalArgumentException(segment.getFileName() + " not preloaded");
            }

            // Same volume on both channels, priority 1, loop 0 so the clip plays once, and the
            // segment speed as the playback rate.
            soundPool.play(info.id, segment.volume, segment.volume, 1, 0, segment.speed);

            // For example, a 1200 ms clip with delayNext 300 schedules the next segment 1500 ms
            // later.
            workHandler.sendEmptyMessageDelayed(MSG_PLAY_SEGMENT, info.duration + segment.delayNext);
        } else {
            onPlaySegmentOver();
        }
    }

    private void executePlaySingle(VoiceSegment segment) {
        VoiceInfo info = preLoadPool.get(segment.getFileName());

        soundPool.play(info.id, 1, 1, 1, 0, 1);

        // Playback has no queue; the end message fires after the clip's length.
        workHandler.sendEmptyMessageDelayed(MSG_SINGLE_END, info.duration);
    }

    private void loadAll() throws Exception {
        AssetManager assets = context.getAssets();
        String[] names = assets.list("voice");
        MediaPlayer player = new MediaPlayer();
        for (String name : names) {
            // Files already loaded by preload keep their existing sound ids.
            if (preLoadPool.containsKey(name)) {
                continue;
            }
            // One MediaPlayer is reused only to read each file's length, so it is reset before
            // each new data source.
            player.reset();
            AssetFileDescriptor fd = assets.openFd(String.format("voice/%s", name));
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            int duration = player.getDuration();

            // Priority argument 1; SoundPool decodes the sound asynchronously after this call
            // returns.
            int soundId = soundPool.load(fd, 1);
            fd.close();
            VoiceInfo voiceInfo = new VoiceInfo(soundId, duration);
            preLoadPool.put(name, voiceInfo);
        }
        player.release();
        // An exception on any file ends the loop before this line, leaving hasLoadedAll false, so
        // every later sequence request is refused.
        hasLoadedAll = true;
        Log.e("preload", "all success");
    }

    private void unload() {
        // Only the names in this array are unloaded from SoundPool, and only if they were loaded.
        String[] names = {"Eg_9_go.mp3"};
        for (String name : names) {
            VoiceInfo info = preLoadPool.get(name);
            if (info != null) {
                soundPool.unload(info.id);
            }
        }
    }

    private void preload() throws Exception {
        AssetManager assets = context.getAssets();
        // These prompts are loaded at once so they can play before the delayed full load finishes.
        String[] names = {
                "N001.mp3", "N002.mp3", "N003.mp3", "Eg_9_go.mp3",
                "Rpause.mp3", "Rresume.mp3",
                "gpsloss.mp3", "gpsregain.mp3"
        };
        MediaPlayer player = new MediaPlayer();
        for (String name : names) {
            player.reset();
            AssetFileDescriptor fd = assets.openFd(String.format("voice/%s", name));
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.prepare();
            int duration = player.getDuration();

            int soundId = soundPool.load(fd, 1);
            fd.close();
            VoiceInfo voiceInfo = new VoiceInfo(soundId, duration);
            preLoadPool.put(name, voiceInfo);

        }
        player.release();
        Log.e("preload", "success");
    }

    private static final int MSG_PRELOAD = 0x1;
    private static final int MSG_PLAY_SEGMENT = 0x2;
    private static final int MSG_PLAY_SINGLE = 0x3;
    private static final int MSG_BUILD_SEGMENTS = 0x4;
    private static final int MSG_EXIT = 0x5;
    private static final int MSG_SINGLE_END = 0x6;

    private static final int MSG_UNLOAD = 0x7;
    private static final int MSG_LOAD_ALL = 0x8;

    private class WorkHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Every case except MSG_SINGLE_END and the unmatched default catches its own
            // exceptions, so a failing message does not end the looper thread; the two sequence
            // cases also call onPlaySegmentOver to clear isPlaying.
            switch (msg.what) {
                case MSG_PRELOAD:
                    try {
                        preload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_LOAD_ALL:
                    try {
                        loadAll();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_UNLOAD:
                    try {
                        unload();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_BUILD_SEGMENTS:
                    try {
                        BuildInfo info = (BuildInfo) msg.obj;
                        executeBuildSegments(info);
                    } catch (Exception e) {
                        onPlaySegmentOver();
                        e.printStackTrace();
                    }
                    break;
                case MSG_PLAY_SINGLE:
                    try {
                        VoiceSegment segment = (VoiceSegment) msg.obj;
                        executePlaySingle(segment);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_PLAY_SEGMENT:
                    try {
                        executePlay();
                    } catch (Exception e) {
                        onPlaySegmentOver();
                        e.printStackTrace();
                    }
                    break;
                case MSG_SINGLE_END:
                    // While a sequence plays it holds the audio focus, so a finished single clip
                    // leaves it alone.
                    if (!isPlaying) {
                        audioManager.abandonAudioFocus(audioFocusChangeListener);
                    }
                    break;
                case MSG_EXIT:
                    try {
                        executeRelease();
                    } catch (Exception e) {
                        isThreadStart = false;
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * A SoundPool sound id paired with the clip length in milliseconds from
     * MediaPlayer.getDuration.
     */
    private static class VoiceInfo {

        private int id;
        private int duration;

        public VoiceInfo(int id, int duration) {
            this.id = id;
            this.duration = duration;
        }
    }

    /**
     * One step of a sequence; defaults are no extra delay, normal speed and full volume. The speed
     * range 0.5 to 2 matches SoundPool's playback rate range.
     */
    public static class VoiceSegment {

        private String fileName;
        private long delayNext = 0L;
        private float speed = 1.0f;
        private float volume = 1.0f;

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setSpeed(@FloatRange(from = 0.5, to = 2) float speed) {
            this.speed = speed;
        }

        public String getFileName() {
            return fileName;
        }

        public float getSpeed() {
            return speed;
        }

        public void setVolume(@FloatRange(from = 0, to = 1) float volume) {
            this.volume = volume;
        }

        public float getVolume() {
            return volume;
        }

        public void setDelayNext(long delayNext) {
            this.delayNext = delayNext;
        }

        public long getDelayNext() {
            return delayNext;
        }
    }

}
