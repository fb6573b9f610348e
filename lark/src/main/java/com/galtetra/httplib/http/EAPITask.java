package com.galtetra.httplib.http;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.IUploadFileCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;
import com.galtetra.httplib.upyun.MUploadFile;

/**
 * One request of ReqBase.doExecute: sends it in the background through EAPIDataMode (or uploads
 * the file, for an MUploadFile) and hands the answer to the callback on the main thread.
 */
public class EAPITask extends AsyncTask<Void, Integer, Object> {

    private final Context context;
    private final IApiCallback callback;
    private final ModelBase model;
    private final String url;
    private final String requestJson;
    private final Handler handler;
    private final Object input;

    public EAPITask(Context context, IApiCallback callback, ModelBase model, String url,
                    String requestJson, Handler handler, Object input) {
        this.context = context;
        this.callback = callback;
        this.model = model;
        this.url = url;
        this.requestJson = requestJson;
        this.handler = handler;
        this.input = input;
    }

    @Override
    protected Object doInBackground(Void... params) {
        if (model instanceof MUploadFile) {
            // For an upload the url slot carries the local file's path.
            return ((MUploadFile) model).upload(context, url, new EAPITaskUploadCallback(this));
        }
        return new EAPIDataMode(context).getCommonObject(model, url, requestJson, handler);
    }

    void publishProgress(int progress) {
        super.publishProgress(progress);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        if (callback instanceof IUploadFileCallback && values != null && values.length > 0) {
            ((IUploadFileCallback) callback).onProgress(values[0]);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (result instanceof ModelBaseCache) {
            ModelBaseCache cache = (ModelBaseCache) result;
            if (cache.getErrcode() == 200 && cache.isRet()) {
                ReqBase.writeModelBaseCache(cache);
            }
        }
        if (callback != null) {
            callback.onData(result, input);
        }
    }
}
