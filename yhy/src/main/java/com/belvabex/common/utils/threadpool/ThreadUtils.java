package com.belvabex.common.utils.threadpool;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程池
 */
public class ThreadUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void submit(Runnable runnable) {
        executor.submit(runnable);
    }

    /**
     * delay 毫秒后在后台线程执行
     */
    public static void submitDelay(final Runnable runnable, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                executor.submit(runnable);
            }
        }, delay);
    }
}
