package com.galtetra.httplib.api;

import android.content.Context;
import android.os.Handler;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.http.EAPITask;
import com.galtetra.httplib.log.LLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The base of the ReqUtil classes: doExecute sends one request in the background and hands the
 * parsed model to the callback; models that are ModelBaseCache are also kept on disk under
 * their key, and doExecute returns the copy kept from the last answer at once.
 */
public class ReqBase {

    /**
     * Requests go to the full path of each API method under EAPIConstants.getUserUrl(); the
     * "apiurl=...&apimethod=..." selector strings of the ReqUtil classes are the older protocol.
     */
    public static final boolean USE_DEV = true;

    /** Folder under the app's files folder that holds the cached models. */
    private static final String CACHE_DIR = "model_cache";

    /**
     * Sends requestJson to url in the background. The parsed answer (an object of model's class,
     * or null on any failure) reaches callback.onData(answer, input) on the main thread; a failed
     * request also sends handler a message with what -1 and the error in its data.
     * <p>
     * When model is a ModelBaseCache, the copy kept from its last answer is returned at once
     * (null if there is none), and a successful answer replaces the kept copy. isNetWork says
     * whether to ask the server even when a kept copy exists; without a kept copy the server is
     * always asked.
     */
    public static ModelBaseCache doExecute(Context context, IApiCallback callback, ModelBase model,
                                           String url, String requestJson, Handler handler,
                                           Object input, boolean isNetWork) {
        ModelBaseCache cache = null;
        if (model instanceof ModelBaseCache) {
            cache = readModelBaseCache(((ModelBaseCache) model).getKeyValue());
        }
        if (cache == null || isNetWork) {
            EAPITask task = new EAPITask(context, callback, model, url, requestJson, handler, input);
            ServerUtil.execute(false, task, (Void) null);
        }
        return cache;
    }

    /** The model kept under key, or null. */
    public static ModelBaseCache readModelBaseCache(String key) {
        File file = cacheFile(key);
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream fileIn = null;
        ObjectInputStream in = null;
        try {
            fileIn = new FileInputStream(file);
            in = new ObjectInputStream(fileIn);
            return (ModelBaseCache) in.readObject();
        } catch (Exception e) {
            LLog.e(e);
            return null;
        } finally {
            close(in);
            close(fileIn);
        }
    }

    /** Keeps model under its key, replacing what was kept before. */
    public static void writeModelBaseCache(ModelBaseCache model) {
        if (model == null) {
            return;
        }
        File file = cacheFile(model.getKeyValue());
        if (file == null) {
            return;
        }
        ObjectOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(model);
        } catch (Exception e) {
            LLog.e(e);
        } finally {
            close(out);
        }
    }

    private static File cacheFile(String key) {
        Context context = KeelApplication.getApplicationConext();
        if (context == null || key == null) {
            return null;
        }
        return new File(new File(context.getFilesDir(), CACHE_DIR), key.replaceAll("[^A-Za-z0-9_.-]", "_"));
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
