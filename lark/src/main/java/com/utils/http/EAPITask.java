package com.utils.http;

import android.content.Context;
import android.os.Handler;

import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The older screens' request task (the lark.api helpers send through it): the http library's task,
 * also kept in a list while it runs, so that dismisTask can drop every request still running
 * when the user cancels its progress dialog. A dropped request tells its callback nothing.
 */
public class EAPITask extends com.galtetra.httplib.http.EAPITask {

    private static final List<EAPITask> RUNNING = new ArrayList<>();

    public EAPITask(Context context, IApiCallback callback, ModelBase model, String url,
                    String requestJson, Handler handler, Object input) {
        super(context, callback, model, url, requestJson, handler, input);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        synchronized (RUNNING) {
            RUNNING.remove(this);
        }
        super.onPostExecute(result);
    }

    @Override
    protected void onCancelled(Object result) {
        synchronized (RUNNING) {
            RUNNING.remove(this);
        }
    }

    /** Cancels every request of the older helpers that has not answered yet. */
    public static void dismisTask() {
        List<EAPITask> running;
        synchronized (RUNNING) {
            running = new ArrayList<>(RUNNING);
            RUNNING.clear();
        }
        for (EAPITask task : running) {
            task.cancel(true);
        }
    }
}
