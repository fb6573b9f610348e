package com.utils.api;

import android.content.Context;
import android.os.Handler;

import com.galtetra.httplib.KeelApplication;
import com.galtetra.httplib.api.ServerUtil;
import com.utils.http.EAPITask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * The base of the older request helpers (lark.api): the http library's ReqBase, with a doExecute
 * for the older models. It sends one request in the background through the http library's task
 * (com.utils.http.EAPITask, which dismisTask can cancel) and hands the parsed model to the callback; a ModelBaseCache's last answer is kept on the
 * device, and doExecute returns the kept copy at once.
 */
public class ReqBase extends com.galtetra.httplib.api.ReqBase {

	private static final String CACHE_DIR = "model_cache_old";

	/**
	 * Sends requestJson to url; the parsed answer (null on any failure) reaches
	 * callback.onData(answer, input) on the main thread, a failure also sends handler a message.
	 * For a ModelBaseCache the kept copy is returned (null if none) and a successful answer is
	 * kept; the server is asked when isNetWork or when nothing is kept.
	 */
	public static ModelBaseCache doExecute(Context context, final IApiCallback callback, ModelBase model,
										   String url, String requestJson, Handler handler,
										   Object input, boolean isNetWork) {
		ModelBaseCache cache = null;
		if (model instanceof ModelBaseCache) {
			cache = readCache(((ModelBaseCache) model).getKeyValue());
		}
		if (cache == null || isNetWork) {
			com.galtetra.httplib.api.IApiCallback keeping = new com.galtetra.httplib.api.IApiCallback() {
				@Override
				public void onData(Object output, Object in) {
					if (output instanceof ModelBaseCache) {
						writeCache((ModelBaseCache) output);
					}
					if (callback != null) {
						callback.onData(output, in);
					}
				}
			};
			EAPITask task = new EAPITask(context, keeping, model, url, requestJson, handler, input);
			ServerUtil.execute(false, task, (Void) null);
		}
		return cache;
	}

	/** The model kept under key, or null. */
	private static ModelBaseCache readCache(String key) {
		File file = cacheFile(key);
		if (file == null || !file.exists()) {
			return null;
		}
		try (FileInputStream fileIn = new FileInputStream(file);
			 ObjectInputStream in = new ObjectInputStream(fileIn)) {
			return (ModelBaseCache) in.readObject();
		} catch (Exception e) {
			return null;
		}
	}

	/** Keeps model under its key, replacing what was kept before. */
	private static void writeCache(ModelBaseCache model) {
		if (model == null) {
			return;
		}
		File file = cacheFile(model.getKeyValue());
		if (file == null) {
			return;
		}
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(model);
		} catch (Exception e) {
			file.delete();
		}
	}

	private static File cacheFile(String key) {
		Context context = KeelApplication.getApplicationConext();
		if (context == null || key == null) {
			return null;
		}
		return new File(new File(context.getFilesDir(), CACHE_DIR), key.replaceAll("[^A-Za-z0-9_.-]", "_"));
	}
}
