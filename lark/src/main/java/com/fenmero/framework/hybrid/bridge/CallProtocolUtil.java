package com.fenmero.framework.hybrid.bridge;

import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1、调用协议格式：call://pluginname.methodname(parameter)
 * 2、调用代码：Reflect.on(pluginName).call(methodName,parameter)
 */
public class CallProtocolUtil {
	private static final String TAG = CallProtocolUtil.class.getName();

	public static final String PROTOCOL = "call://";

	public static String pluginName; // plugin name
	public static String methodName; // method name
	public static JSONObject parameter; // method parameter

	/**
	 * 调用协议格式：call://pluginname.methodname(parameter)
	 *
	 * @param url the call url
	 * @return whether the url was parsed including its parameter
	 */
	public static boolean decode(String url) {
		boolean result = false;

		if (!TextUtils.isEmpty(url) && url.startsWith(PROTOCOL)) {
			int dotIndex = url.indexOf('.');
			if (dotIndex == -1) {
				return false;
			}

			int start = url.indexOf('(', dotIndex);
			if (start != -1) {
				int end = url.lastIndexOf(')');
				if (end != -1) {
					pluginName = url.substring(PROTOCOL.length(), dotIndex);
					methodName = url.substring(dotIndex + 1, start);

					if (start < end - 2) {
						// skip the quote characters around the parameter
						String api = url.substring(start + 2, end - 1);
						try {
							parameter = NBSJSONObjectInstrumentation.init(api);
							result = true;
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}
			}
		}
		return result;

	}
}
