/*
 * Starts an AsyncTask through the NBS instrumentation wrappers. From Honeycomb on, it runs on the
 * shared thread pool unless serial execution is forced; otherwise it uses plain execute. It
 * returns a weak reference, so holding the result does not keep the task reachable.
 */
package com.galtetra.httplib.api;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import com.networkbench.agent.impl.instrumentation.NBSAsyncTaskInstrumentation;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public class ServerUtil extends ReqBase {

    public static final String TAG = ServerUtil.class.getSimpleName();

    /**
     * 执行 AsyncTask，未强制串行时在线程池中并行执行
     *
     * @param forceSerial
     * @param asyncTask
     * @param args
     * @param <T>
     * @return
     */
    @SuppressLint("NewApi")
    public static <T> WeakReference<AsyncTask<T, ?, ?>> execute(boolean forceSerial, AsyncTask<T, ?, ?> asyncTask, T... args) {
        // get() cannot return null within this method, because asyncTask stays strongly held as a
        // parameter.
        WeakReference<AsyncTask<T, ?, ?>> asyncTaskRef = new WeakReference<AsyncTask<T, ?, ?>>(asyncTask);
        // check API level
        if (Build.VERSION.SDK_INT < 4) {
            throw new UnsupportedOperationException("This class can only be used on API 4 and newer.");
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !forceSerial) {
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                NBSAsyncTaskInstrumentation.executeOnExecutor((AsyncTask) asyncTaskRef.get(), executor, args);
            } else {
                NBSAsyncTaskInstrumentation.execute((AsyncTask) asyncTaskRef.get(), args);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Runtime exceptions are rethrown as they are and checked ones are wrapped, so callers
            // always get an unchecked exception after the trace prints.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
        return asyncTaskRef;
    }
}
