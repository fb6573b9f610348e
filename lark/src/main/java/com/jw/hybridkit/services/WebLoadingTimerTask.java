/*
 * Holds one process-wide web-loading timeout, built on a HandlerThread so start and stop requests
 * are handled in the order they arrive. The public startTiming and stopTiming only post messages
 * to the handler created in start(). That handler runs on this thread's looper and calls the
 * nested TimerTask, which keeps at most one scheduled future on its own single-thread executor.
 * When 30 seconds pass without a stop, the notification broadcasts BROADCAST_WEB_URL_LOAD_TIMEOUT
 * and posts a stop to clear the finished future.
 */
package com.jw.hybridkit.services;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.orhanobut.logger.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 负责记录 Web 页面加载定时器的对象，是一个单例类，所以禁止直接 newInstance 对象
 *
 */
public class WebLoadingTimerTask extends HandlerThread {

    private final static String TAG = WebLoadingTimerTask.class.getSimpleName();

    /**
     * 开始定时的 what
     */
    public static final int MSG_START_TIMER_OF_LOADING = 1;

    /**
     * 停止定时的 what
     */
    public static final int MSG_STOP_TIMER_OF_LOADING = 2;

    /**
     * Created and started once by getInstance; every later call returns this same object.
     */
    private static WebLoadingTimerTask instance;

    /**
     * Stays null until start() runs; until then startTiming and stopTiming drop their requests.
     */
    private Handler mHandler;
    private TimerTask mTimerTask;

    private WebLoadingTimerTask(final Context context) {
        super(WebLoadingTimerTask.class.getSimpleName());

        // TimerTask 运行的 runnable 对象
        Runnable timeupNotification  = new Runnable() {
            @Override
            public void run() {
                Logger.t(TAG).i("定时任务执行");
                // 定时时间到，发出广播
                context.sendBroadcast(new Intent("BROADCAST_WEB_URL_LOAD_TIMEOUT"));
                // Posts a stop instead of touching the future directly, so the timer state is only
                // changed on the handler thread.
                stopTiming("","");
            }
        };
        mTimerTask = new TimerTask(timeupNotification);
    }

    @Override
    public synchronized void start() {
        super.start();
        // Must follow super.start(): getLooper() returns null on a thread that is not started, and
        // blocks until the looper is ready once it is.
        mHandler = new Handler(getLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg == null || mTimerTask == null){
                    return;
                }
                // Messages with any other what value are ignored.
                switch (msg.what){
                    case MSG_START_TIMER_OF_LOADING:
                        mTimerTask.startTiming("","");
                        break;
                    case MSG_STOP_TIMER_OF_LOADING:
                        mTimerTask.stopTiming("","");
                        break;
                }
            }
        };
    }

    /**
     * 获取单例对象
     * @param context 上下文
     * @return 返回实例
     */
    public static final WebLoadingTimerTask getInstance(Context context){
        // Double-checked under the class lock; start() runs once, right after construction, while
        // the lock is held.
        if (instance == null){
            synchronized (WebLoadingTimerTask.class){
                if (instance == null){
                    // The given context is captured by the timeout runnable for the life of the
                    // process.
                    instance = new WebLoadingTimerTask(context);
                    instance.start();

                }
            }
        }
        return instance;
    }

    /**
     * Posting keeps all timer changes on the handler thread; param1 and param2 go no further than
     * this method.
     */
    public void startTiming(String param1,String param2){
        if (mHandler != null){
            mHandler.sendEmptyMessage(MSG_START_TIMER_OF_LOADING);
        }
    }

    public void stopTiming(String param1, String param2){
        if (mHandler != null){
            mHandler.sendEmptyMessage(MSG_STOP_TIMER_OF_LOADING);
        }
    }

    /**
     * All calls come from the handler's handleMessage, so mScheduledFuture is only read and
     * written on the handler thread.
     */
    private static class TimerTask {

        /**
         * Timeout length in seconds, passed with TimeUnit.SECONDS at schedule time.
         */
        private static final int DELAY_TIME = 30; // 单位秒

        ScheduledExecutorService mScheduledExecutorService;
        ScheduledFuture<?> mScheduledFuture;

        private Runnable mNotification;

        public TimerTask(Runnable notification){
            // One executor thread per TimerTask; with one singleton, that is one timeout thread
            // per process.
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
            mNotification = notification;
        }

        /**
         *
         * @param param1 额外参数
         * @param param2 额外参数
         */
        void startTiming(String param1, String param2){

            Logger.t(TAG).i("开启定时任务");
            // A new start replaces any pending timeout. For example, start at 0 s and start again
            // at 10 s: the first is cancelled and the broadcast fires at 40 s.
            if (mScheduledFuture != null){
                Logger.t(TAG).i("清除没有执行完成的任务");
                // cancel(true) also interrupts the notification if it is already running.
                mScheduledFuture.cancel(true);
                mScheduledFuture = null;
            }
            mScheduledFuture = mScheduledExecutorService.schedule(mNotification, DELAY_TIME, TimeUnit.SECONDS);
        }

        public void stopTiming(String param1, String param2) {
            // Does nothing when no timeout is pending, so repeated stops are harmless.
            if (mScheduledFuture != null){
                Logger.t(TAG).i("终止定时器");
                mScheduledFuture.cancel(true);
                mScheduledFuture = null;
            }
        }
    }
}
