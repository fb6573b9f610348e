package com.belvabex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belvabex.common.utils.threadpool.ThreadUtils;
import com.belvabex.network.api.ApiImp;
import com.lorvevik.yhy.net.NetManager;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/** Runs the main looper while the program works: answers from the backend stand-in come in on it. */
public final class Wait {
    private Wait() {
    }

    /** Runs the main looper until done holds, 1000 turns of 10 ms at most; tells whether it holds. */
    public static boolean until(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++) {
            if (i == 1000) {
                return false;
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return true;
    }

    /** Runs the main looper until the program's calls in flight have answered and their answers have run on it. */
    public static void settled() throws Exception {
        if (!until(() -> !inFlight() && shadowOf(Looper.getMainLooper()).isIdle())) {
            throw new AssertionError("the program's calls have not answered");
        }
    }

    /**
     * Waits, without running the main looper, until the program's calls in flight have answered, so
     * that their answers are on the main looper of this test, not of the next.
     */
    public static void answered() throws Exception {
        for (int i = 0; inFlight(); i++) {
            if (i == 1000) {
                throw new AssertionError("the program's calls have not answered");
            }
            Thread.sleep(10);
        }
    }

    /**
     * Whether a call of the program's is on its way: work on the modules' thread pool (ThreadUtils,
     * which starts calls), a request on the app's worker (NetManager), or a call of the modules'
     * network client (ApiImp).
     */
    private static boolean inFlight() throws Exception {
        if (((ThreadPoolExecutor) read(ThreadUtils.class, null, "executor")).getActiveCount() > 0) {
            return true;
        }
        Object app = read(NetManager.class, null, "sInstance");
        if (app != null) {
            // The worker runs its requests in turn: once this one has run, those before it have answered.
            ((ExecutorService) read(NetManager.class, app, "mExecutor")).submit(() -> { }).get(30, TimeUnit.SECONDS);
        }
        OkHttpClient client = (OkHttpClient) read(ApiImp.class, null, "client");
        Dispatcher calls = client == null ? null : client.dispatcher();
        return calls != null && calls.runningCallsCount() + calls.queuedCallsCount() > 0;
    }

    private static Object read(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
