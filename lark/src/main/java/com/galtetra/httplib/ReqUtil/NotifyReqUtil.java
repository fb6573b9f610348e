/*
 * Builds requests for the notification endpoints. Each public method serializes the caller's JSON
 * body and picks a target: an endpoint path under the user base URL when USE_DEV is set, otherwise
 * one fixed query string. It then hands the body and target to the inherited doExecute and returns
 * its ModelBaseCache, or null if building or sending throws. The methods differ only in the
 * endpoint path, and reqMsgBusiness takes that path from the caller.
 */
package com.galtetra.httplib.ReqUtil;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.galtetra.httplib.api.EAPIConstants;
import com.galtetra.httplib.api.IApiCallback;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.api.ModelBaseCache;
import com.galtetra.httplib.api.ReqBase;

import org.json.JSONObject;

/**
 * 通知消息请求网络层
 * 
 */
public class NotifyReqUtil extends ReqBase {

	public static final String TAG = NotifyReqUtil.class.getSimpleName();
	
	/**
	 * Requests the message box list from push/getMsgBoxList.api. The Handler, model, request
	 * object and cache flag go to doExecute unchanged.
	 */
	public static ModelBaseCache getMsgBoxList(Context context,
			IApiCallback apiCallback, Handler ch, ModelBase model,
			Object request, JSONObject jo, boolean isCache) {
		String json = "";
		// Because jo is declared as JSONObject, any non-null argument takes the else branch and is
		// serialized through the instrumentation wrapper's toString.
		if (!(jo instanceof JSONObject)) {
			json = jo.toString();
		} else {
			json = NBSJSONObjectInstrumentation.toString(jo);
		}
		// Serialization runs before this try, so only exceptions from building the URL or from
		// doExecute are caught and turned into a null return.
		try {
				String url = "";
				// With USE_DEV set, the endpoint path is joined to the user base URL; without it,
				// every method in this class sends the same fixed query string.
				if (USE_DEV) {
					url = getFullUrl("push/getMsgBoxList.api");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				// doExecute takes the handler after the JSON body, which is a different order from
				// this method's own parameters.
				return doExecute(context, apiCallback, model, url, json, ch,
					request, isCache);
		} catch (Exception e) {
			Log.e(TAG, "getMsgBoxList request failed", e);
		}
		
		// Null means an exception was caught above, and callers must check for it.
		return null;
	}
	
	public static ModelBaseCache getMsgList(Context context,
			IApiCallback apiCallback, Handler ch, ModelBase model,
			Object request, JSONObject jo, boolean isCache) {
		String json = "";
		if (!(jo instanceof JSONObject)) {
			json = jo.toString();
		} else {
			json = NBSJSONObjectInstrumentation.toString(jo);
		}
		try {
				String url = "";
				if (USE_DEV) {
					url = getFullUrl("push/getMsgList.api");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				return doExecute(context, apiCallback, model, url, json, ch,
					request, isCache);
		} catch (Exception e) {
			Log.e(TAG, "getMsgList request failed", e);
		}
		
		return null;
	}
	
	public static ModelBaseCache delMsg(Context context,
			IApiCallback apiCallback, Handler ch, ModelBase model,
			Object request, JSONObject jo, boolean isCache) {
		String json = "";
		if (!(jo instanceof JSONObject)) {
			json = jo.toString();
		} else {
			json = NBSJSONObjectInstrumentation.toString(jo);
		}
		try {
				String url = "";
				if (USE_DEV) {
					url = getFullUrl("push/DelMsg.api");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				return doExecute(context, apiCallback, model, url, json, ch,
					request, isCache);
		} catch (Exception e) {
			Log.e(TAG, "delMsg request failed", e);
		}
		
		return null;
	}
	
	public static ModelBaseCache clickMsg(Context context,
			IApiCallback apiCallback, Handler ch, ModelBase model,
			Object request, JSONObject jo, boolean isCache) {
		String json = "";
		if (!(jo instanceof JSONObject)) {
			json = jo.toString();
		} else {
			json = NBSJSONObjectInstrumentation.toString(jo);
		}
		try {
				String url = "";
				if (USE_DEV) {
					url = getFullUrl("push/clickMessage.api");
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				return doExecute(context, apiCallback, model, url, json, ch,
					request, isCache);
		} catch (Exception e) {
			Log.e(TAG, "clickMsg request failed", e);
		}
		
		return null;
	}
	
	/**
	 * In this generic variant the caller supplies the relative path in URL, and it is used only
	 * when USE_DEV is set. For example, passing "push/getMsgList.api" behaves exactly like
	 * getMsgList.
	 */
	public static ModelBaseCache reqMsgBusiness(Context context,
			String URL, IApiCallback apiCallback, Handler ch, ModelBase model,
			Object request, JSONObject jo, boolean isCache) {
		String json = "";
		if (!(jo instanceof JSONObject)) {
			json = jo.toString();
		} else {
			json = NBSJSONObjectInstrumentation.toString(jo);
		}
		try {
				String url = "";
				if (USE_DEV) {
					url = getFullUrl(URL);
				} else {
					url = "apiurl=galtetra_validCode&apimethod=validCode&apipar=";
				}
				return doExecute(context, apiCallback, model, url, json, ch,
					request, isCache);
		} catch (Exception e) {
			Log.e(TAG, "reqMsgBusiness request failed", e);
		}
		
		return null;
	}
	
	/**
	 * This is plain concatenation with no separator added, so getFullUrl("push/DelMsg.api") gives
	 * the user base URL immediately followed by push/DelMsg.api.
	 */
	private static String getFullUrl(String url) {
		return EAPIConstants.getUserUrl() + url;
	}
}
