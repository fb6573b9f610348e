/*
 * Plays tour-guide audio from a bound service that holds at most one MediaPlayer at a time and
 * drives a client's progress bar and play or stop icon. A client binds, gets the service through
 * AudioBinder and calls playUrl with its bar and image. The player prepares asynchronously and
 * starts in onPrepared. A Timer fires every second and, while audio plays, has the main-thread
 * handler update the bar and the percentage progress; buffering callbacks set the secondary
 * progress. Completion, errors and a new playUrl all go through stop, which releases the player
 * and resets the views. Audio focus and call-state listeners pause or resume whichever player is
 * current.
 */
package com.lorvevik.yhy.ui.tourguide;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lorvevik.base.handler.NoLeakHandler;
import com.lorvevik.base.util.RalderioLogUtil;
import com.lorvevik.base.util.NetworkUtil;
import com.lorvevik.base.util.StringUtil;
import com.lorvevik.yhy.R;
import com.lorvevik.yhy.eventbus.EvBusIsPlay;
import com.lorvevik.yhy.ui.base.utils.SPUtils;
import com.lorvevik.yhy.ui.common.city.utils.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

public class AudioService extends Service implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,MediaPlayer.OnPreparedListener{
    /**
     * Null whenever nothing is loaded: stop releases it and sets it to null, so every play builds
     * a fresh instance.
     */
    public MediaPlayer player;
    /**
     * Percentage of the track played, 0 to 100, updated once per timer tick.
     */
    int mPlayProgress = 0;
    /**
     * The play or stop icon and the progress bar of the current client; they are swapped on each
     * playUrl or setPlsyImgAndSeekBar.
     */
    ImageView img;
    ProgressBar seekBar;
    String url;
    private Timer mTimer = new Timer();
    /**
     * Returns this service instance to binders in the same process.
     */
    private final IBinder binder = new AudioBinder();
    private TourGuideController mController;
    protected NoLeakHandler mHandler;
    AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }
    @Override
    public boolean onUnbind(Intent intent) {
        // Drops only the bar reference, so later timer ticks and buffering updates no longer touch
        // an unbound client's bar; the icon reference stays.
        seekBar=null;
        return super.onUnbind(intent);
    }
    @Override
    public void onCompletion(MediaPlayer player) {
        // stop releases the player and shows the play icon before the EventBus event is posted to
        // listeners.
        stop();
        EventBus.getDefault().post(new EvBusIsPlay(true));
    }
    @Override
    public void onCreate() {
        super.onCreate();
        mController = new TourGuideController(this, mHandler);
        // mTimer is always set by its field initializer at this point. Ticks start at once and
        // repeat every 1000 ms on the Timer's own thread.
        if (mTimer != null) {
            // 每秒更新进度条
            mTimer.schedule(timerTask, 0, 1000);
        }
        // Focus is requested once, when the service is created and before anything plays. The
        // listener is kept in focusListener so onDestroy can give focus back.
        audioManager = (AudioManager) getSystemService(this.AUDIO_SERVICE);
        // Request audio focus for play back
        audioManager.requestAudioFocus(focusListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
                // Focus changes can arrive between tracks, when stop has already set the player to
                // null.
                if (player == null){
                    RalderioLogUtil.info("onAudioFocusChange player is null");
                    return;
                }
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // resume playback
                        if (!player.isPlaying()) {
                            player.start();
                        }
                        break;
                    // Lost focus for an unbounded amount of time: pause playback
                    case AudioManager.AUDIOFOCUS_LOSS:
                        if (player.isPlaying())
                            player.pause();
                        break;
                    // Lost focus for a short time: pause playback
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        if (player.isPlaying())
                            player.pause();
                        break;
                    // Lost focus for a short time with ducking allowed: pause playback as well
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        if (player.isPlaying()) player.pause();
                        break;
                }
            }
        }, AudioManager.STREAM_MUSIC,
                // Request permanent focus
                AudioManager.AUDIOFOCUS_GAIN);
    }
    @Override
    public void onDestroy() {
        // Teardown order: give focus back, release the player, stop the timer and its task, then
        // invalidate mHandler and clear its queue.
        audioManager.abandonAudioFocus(focusListener);
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        timerTask.cancel();
        if (mHandler != null) {
            mHandler.setValid(false);
            mHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // For this one what and extra pair it shows the same toast that playUrl shows when there
        // is no network. Every error then goes through stop.
        if(what == 261 && extra == -1003){
            showToast(getString(R.string.sm_error_type_top));
        }
        stop();
        return false;
    }
    /**
     * Runs on the Timer thread, which may not touch views, so it only posts message 0 to the
     * main-thread handler. The try block swallows exceptions such as the IllegalStateException
     * that isPlaying throws when the player is in an invalid state.
     */
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (player != null) {
                try {
                    if (player.isPlaying()) {
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                }
            }
        }
    };
    /**
     * Created with no Looper argument, so it uses the looper of the thread that builds the
     * service, the main thread. Example: bar max 100, position 30000 ms and duration 120000 ms
     * give progress 25 and mPlayProgress 25. A duration of 0 or less skips the update and avoids
     * dividing by zero.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(player!=null) {
                int position = player.getCurrentPosition();
                int duration = player.getDuration();
                if (duration > 0) {
                    if (seekBar != null) {
                        long pos = seekBar.getMax() * position / duration;
                        seekBar.setProgress((int) pos);
                        // Once buffering has reported 100, each tick keeps the secondary bar full.
                        if(getSecondaryProgress()==100) {
                            seekBar.setSecondaryProgress(100);
                        }
                    }
                    mPlayProgress = position * 100 / duration;
                }
            }
        }
    };
    Handler handlers;
    public long scenicId=0;
    /**
     * Does nothing for an empty path and only shows a toast when there is no network. stop runs
     * first with the previous icon and bar, so the old row resets before this row shows the stop
     * icon. The data source is a prefix read from the "default" preferences under
     * URL_TOUR_GUIDE_AUDIO_SUFFIX, followed by path. prepareAsync returns at once and playback
     * begins in onPrepared. The play is counted with a delta of 1, and any exception resets this
     * row's icon to play.
     */
    public void playUrl(String path, ProgressBar seekBar, ImageView img, long guideId, long attractionId, long focusId) {
        if (NetworkUtil.isNetworkAvailable(this)) {
            if (!StringUtil.isEmpty(path)) {
                try {
                    stop();
                    img.setBackgroundResource(R.mipmap.icon_tourguide_stop);
                    // Always true after stop, which leaves the player null.
                    if (player == null) {
                        player = new MediaPlayer();
                    }
                            player.reset();
                            player.setDataSource(SPUtils.getString("default", this, "URL_TOUR_GUIDE_AUDIO_SUFFIX") + path);
                            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                            player.setOnBufferingUpdateListener(this);
                            player.setOnPreparedListener(this);
                            player.prepareAsync();
                            player.setOnErrorListener(this);
                            mSecondaryProgress = 0;
                            this.seekBar = seekBar;
                            url = path;
                            this.img=img;
                            setGuideId(guideId);
                            player.setOnCompletionListener(this);
                            //增加点播统计
                            mController.doAddListenCount(img.getContext(),guideId,attractionId,focusId,1);
                        }catch (Exception e){
                        e.printStackTrace();
                        img.setBackgroundResource(R.mipmap.icon_tourguide_play);
                    }
            }
        } else {
            showToast(getString(R.string.sm_error_type_top));
        }
    }

    /**
     * Points ticks and stop at a client's new views, for example after that client's views are
     * rebuilt.
     */
    public void setPlsyImgAndSeekBar(ProgressBar seekBar,ImageView img) {
        this.img=img;
        this.seekBar = seekBar;
    }

    public void playSeekBar(String url, ProgressBar seekBar) {
        this.seekBar = seekBar;
    }

    public String getUrl() {
        return url;
    }

    public void pause() {
        player.pause();
    }

    /**
     * Safe to call repeatedly. After it runs the player is null, so pause and the focus or call
     * listeners act on nothing until the next playUrl.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        if (seekBar != null) {
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }
        if(img!=null) {
            img.setBackgroundResource(R.mipmap.icon_tourguide_play);
        }
    }

    /**
     * Zeroes both progress values of the given bar before comparing it by identity with the
     * current bar.
     */
    public boolean isSameSeekBar(ProgressBar seekBar) {
        boolean isSeekBar = false;
        if (seekBar != null) {
            seekBar.setSecondaryProgress(0);
            seekBar.setProgress(0);
            if (this.seekBar == seekBar) {
                isSeekBar = true;
            }
        }
        return isSeekBar;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //开始播放
       mediaPlayer.start();
    }
    int mSecondaryProgress = 0;
    IntentFilter intentFilter = null;
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Stored so that the timer's handler can see when buffering reaches 100.
        mSecondaryProgress = percent;
        if (seekBar != null) {
            seekBar.setSecondaryProgress(percent);
        }
    }

    /**
     * intentFilter doubles as the registration flag, so a repeated register does nothing and
     * unregister acts only after a register.
     */
    private void registerUpdateBroadCast(){
        if(intentFilter==null) {
            intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(updateReceiver, intentFilter);
        }
    }

    private void unRegisterUpdateBroadCast(){
       if(intentFilter!=null)
        {
            unregisterReceiver(updateReceiver);
            intentFilter=null;
        }
    }
    /**
     * Attaches the call-state listener below when it receives any broadcast other than an
     * outgoing-call one.
     */
    BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            } else {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);
                tm.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }
    };

    PhoneStateListener listener = new PhoneStateListener() {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            // Ringing pauses a playing player; idle calls start on any existing player.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:

                    if (player != null && player.isPlaying()) {
                        player.pause();
                    }

                    break;
                case TelephonyManager.CALL_STATE_IDLE:

                    if (player != null) {
                        player.start();
                    }

                    break;
            }
        }
    };

    public int getSecondaryProgress(){
        return  mSecondaryProgress;
    }
    public int getplayProgress(){
        return  mPlayProgress;
    }

    /**
     * Returns scenicId, which playUrl fills with the guideId it receives.
     */
    public long getGuideId(){
        return  scenicId;
    }
    public void setGuideId(long id){
        scenicId = id;
    }

    public class AudioBinder extends Binder{
        public AudioService getService(){
            return AudioService.this;
        }

    }

    public void showToast(final String str) {
        // Posts to the main looper, so callers on any thread can show a toast; each call creates a
        // new Handler.
        handlers = new Handler(Looper.getMainLooper());
        handlers.post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(AudioService.this, str);
            }
        });
    }

}
