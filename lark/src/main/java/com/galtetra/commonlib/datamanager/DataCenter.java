/*
 * Static registry that maps module names to data sources. getList looks up the module and passes
 * the params and callback on to that source. When no source is registered, it reports the missing
 * module through the callback's onError instead.
 */
package com.galtetra.commonlib.datamanager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @ name DataCenter
 */
public class DataCenter {

	public static Map<String, BaseDataSource> sourceMap = new HashMap<>();

	/**
	 * 注册
     */
	public static void register(String module, BaseDataSource dataSource) {
		// A null source is ignored, so it never replaces an existing entry. A repeated module name
		// overwrites the earlier source.
		if (dataSource != null) {
			sourceMap.put(module, dataSource);
		}
	}

	public static void getList(String module, JSONObject json) {
		getList(module, json, null);
	}

	public static void getList(String module, JSONObject param, IDataCallback callback) {
		IDataSource dataSource = sourceMap.get(module);
		if (dataSource == null) {
			if (callback != null) {
				callback.onError(getErrorJson(module));
			}
		} else {
			dataSource.getList(param, callback);
		}
	}

	private static JSONObject getErrorJson(String reason) {
		JSONObject errorObject = new JSONObject();
		try {
			errorObject.put("errorMsg", "no this module:" + reason);
		} catch (JSONException e) {
			e.printStackTrace();
			// If building the error object fails, null is returned, so onError can then receive
			// null.
			errorObject = null;
		}
		return errorObject;
	}
}
