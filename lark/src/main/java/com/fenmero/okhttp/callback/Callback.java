package com.fenmero.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What a request's caller is told: the parsed answer, an error, or (for downloads) progress.
 * parseNetworkResponse runs on the worker thread, the others on the main thread.
 */
public abstract class Callback<T> {

    /** progress is 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(Call call, T response, int id);

    public static final Callback CALLBACK_DEFAULT = new Callback() {

        @Override
        public Object parseNetworkResponse(Response response, int id) throws Exception {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Call call, Object response, int id) {
        }
    };
}
