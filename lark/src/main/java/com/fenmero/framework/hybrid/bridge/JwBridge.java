/*
 * Sends a call URL from a web page to a native plugin method. CallProtocolUtil.decode parses the
 * URL into its shared static plugin name, method name and JSON parameter. PluginManager looks up
 * the plugin class by that name, and Reflect constructs it with the view's web page and calls the
 * method with the parameter. Those static fields must be read straight after a successful decode.
 */
package com.fenmero.framework.hybrid.bridge;

import android.webkit.WebView;

import com.fenmero.framework.basiclibrary.log.JLog;
import com.fenmero.framework.hybrid.plugin.manager.PluginManager;
import com.fenmero.framework.hybrid.utils.joor.Reflect;
import com.fenmero.framework.hybrid.webview.BaseWebView;

public class JwBridge {
	private static final String TAG = JwBridge.class.getSimpleName();
	public static void jsCallNative(WebView webView, String url) {
		if (CallProtocolUtil.decode(url)) {
			Class clazz = getClass(CallProtocolUtil.pluginName);
			if (clazz != null) {
				try {
					// Only a BaseWebView can supply the web page for the plugin constructor, so a
					// call from any other WebView is dropped without notice.
					if (webView instanceof BaseWebView) {
						Reflect.on(clazz)
								.create(((BaseWebView)webView).getWebPage())
								.call(CallProtocolUtil.methodName, CallProtocolUtil.parameter);
					}
				} catch (Exception e) {
					// Failures in reflection or in the plugin are logged here and not rethrown, so
					// a bad call does not reach the caller.
					JLog.d(TAG,"jsCallNative throw Exception");
					e.printStackTrace();
				}
			}
		}
	}

	private static Class getClass(String moduleName) {
		return PluginManager.getInstance().getClassName(moduleName);
	}
}
