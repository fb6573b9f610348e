package com.galtetra.core.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the requests of the AbsHttpRequestProxy classes: a small pool of worker threads, the main
 * thread's handler that answers go back on, and the running requests by tag so that a screen can
 * cancel its own.
 */
public class HttpRequestManager {

    static final int THREADS = 4;

    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    private Context context;
    private final ExecutorService executor = Executors.newFixedThreadPool(THREADS);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<Future<?>, String> running = new HashMap<Future<?>, String>();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    /** Runs request on a worker thread, under tag (may be null). */
    public synchronized void add(final Runnable request, String tag) {
        final Future<?>[] future = new Future<?>[1];
        future[0] = executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    request.run();
                } finally {
                    synchronized (HttpRequestManager.this) {
                        running.remove(future[0]);
                    }
                }
            }
        });
        running.put(future[0], tag);
    }

    /** Cancels the requests started under tag that have not finished. */
    public synchronized void cancel(String tag) {
        for (Map.Entry<Future<?>, String> entry : new HashMap<Future<?>, String>(running).entrySet()) {
            if (tag != null && tag.equals(entry.getValue())) {
                entry.getKey().cancel(true);
                running.remove(entry.getKey());
            }
        }
    }

    /** Runs runnable on the main thread. */
    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
