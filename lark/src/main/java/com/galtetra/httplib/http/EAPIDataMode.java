/*
 * Runs one JSON POST through EHttpAgent and turns the reply into either a model object or an error
 * message plus a statistics event. The agent returns a two-element array of status code and body.
 * A reply counts as success only when the code is the string "200" and the body is non-null. On
 * success an H5ModelBase gets the raw body text, while other models parse it through parseData,
 * with Gson filling an instance of the model's class when parseData returns null. On failure the
 * handler receives a message with what = -1, and the error is reported under the
 * "http_request_error" event.
 */
package com.galtetra.httplib.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.lorvevik.statistics.StatisticsUtils;
import com.galtetra.httplib.api.ModelBase;
import com.galtetra.httplib.log.LLog;
import com.galtetra.httplib.models.venue.H5ModelBase;

import java.util.HashMap;
import java.util.Map;

public class EAPIDataMode {

	private EHttpAgent httpAgent;

	/**
	 * These values go in the "type" field of the error event. Types 1, 3 and 5 match the agent
	 * codes that select them; for example, code "3" is reported as type 3.
	 */
	private final static int HTTP_ERROR_TYPE_NETWORK = 1;
	private final static int HTTP_ERROR_TYPE_SERVER = 2;
	private final static int HTTP_ERROR_TYPE_TIMEOUT = 3;
	private final static int HTTP_ERROR_TYPE_PARSE = 4;
	private final static int HTTP_ERROR_TYPE_NOCONNECTION = 5;
	private final static int HTTP_ERROR_TYPE_OTHER = 6;

	public EAPIDataMode(Context context) {
		httpAgent = new EHttpAgent(context);
	}

	public Object getCommonObject(ModelBase model, String requestUrl,
			String requestJsonString, Handler handler) {
		// Index 0 holds the status code and index 1 holds the body or the error text; the call
		// returns only once that result is known.
		String[] apiResult = httpAgent.getPostNetMessage(requestUrl,
				requestJsonString);
		LLog.v("request:" + requestJsonString + "  response:" + apiResult[1]);
		boolean status = comparisonNetworkStatus(apiResult);
		Object msgObject = null;
		if (status) {
			// H5 models skip parsing, so the caller receives the body String itself rather than a
			// model instance.
			if (model instanceof H5ModelBase) {
				msgObject = apiResult[1];
			} else {
				msgObject = createMsgObject(requestUrl, requestJsonString,
						model, apiResult[1]);
			}
			return msgObject;
		} else {
			LLog.d(" error .");
			showErrorMessage(requestUrl, requestJsonString, handler, apiResult);
			return null;
		}
	}

	private Object createMsgObject(String requestUrl,
			String requestJsonString, ModelBase model, String parseString) {
		Object msgObject = null;
		try {
			msgObject = model.parseData(parseString);
			// 代码简化，map放到功能数据实体中做,没有特殊处理用gson 完成
			if (msgObject == null) {
				// Gson creates a new object of the model's class, so here the passed model only
				// supplies the target type.
				msgObject = NBSGsonInstrumentation.fromJson(new Gson(),
						parseString, model.getClass());
			}
			return msgObject;
		} catch (Exception ex) {
			LLog.e(ex);
			// Parse failures are reported with code -1 and type 4 and yield null, the same return
			// value as a network failure.
			reportNetworkError(requestUrl, requestJsonString, -1,
					ex.getMessage(), HTTP_ERROR_TYPE_PARSE);
			return null;
		}
	}

	public void showErrorMessage(String requestUrl,
			String requestJsonString, Handler handler, String[] apiResult) {
		String errCode = apiResult[0];
		String errMessage = apiResult[1];

		LLog.e("errCode," + errCode + ",errMessage :" + errMessage);
		if (TextUtils.isEmpty(errMessage)) {
			errMessage = "网络异常";
		}
        if(handler!=null){
			// Empty text was already replaced above, so this test only filters a body of the
			// literal text "null". That suppresses both the handler message and the report, and
			// nothing is reported at all when the handler is null.
			if (!TextUtils.isEmpty(errMessage) && !"null".equals(errMessage)) {
				Bundle bundle = new Bundle();
				bundle.putString("errorCode", errCode);
				bundle.putString("errorMessage", errMessage);
				Message msgErrr = new Message();
				msgErrr.what = -1;
				msgErrr.setData(bundle);
				handler.sendMessage(msgErrr);
				// Example mappings: "404" gives type 2, "1" gives type 1, "3" gives type 3, "5"
				// gives type 5, and "0" or "301" gives type 6.
				if (Integer.parseInt(errCode) >= 400) {
					reportNetworkError(requestUrl, requestJsonString, Integer.parseInt(errCode), errMessage, HTTP_ERROR_TYPE_SERVER);
				} else if (Integer.parseInt(errCode) == 1) {
					reportNetworkError(requestUrl, requestJsonString, Integer.parseInt(errCode), errMessage, HTTP_ERROR_TYPE_NETWORK);
				} else if (Integer.parseInt(errCode) == 3) {
					reportNetworkError(requestUrl, requestJsonString, Integer.parseInt(errCode), errMessage, HTTP_ERROR_TYPE_TIMEOUT);
				} else if (Integer.parseInt(errCode) == 5) {
					reportNetworkError(requestUrl, requestJsonString, Integer.parseInt(errCode), errMessage, HTTP_ERROR_TYPE_NOCONNECTION);
				} else {
					reportNetworkError(requestUrl, requestJsonString, Integer.parseInt(errCode), errMessage, HTTP_ERROR_TYPE_OTHER);
				}

			}
        }
	}

	private  void reportNetworkError(String url, String paramJson, int code, String message, int type) {
		try {
			Map<String ,String > params = new HashMap<>();
			params.put("url",url);
			params.put("parameters",paramJson);
			params.put("code",String.valueOf(code));
			params.put("message",message);
			params.put("type",""+type);
			// Any exception while building or sending the event is swallowed, so reporting never
			// changes the request result.
			StatisticsUtils.onEvent("http_request_error",params);

		} catch (Exception IgnoreException) {

		}}
	private boolean comparisonNetworkStatus(String[] apiResult) {

		String errCode = null;
		String errMessage = null;
		// A null array, or one of any other length, counts as failure before the code is read.
		if (apiResult != null && apiResult.length == 2) {
			errCode = apiResult[0];
			errMessage = apiResult[1];
		} else {
			return false;
		}

		LLog.v("CODE_HTTP "+errCode);
		if ("200".equals(errCode)
				&& errMessage != null) {
			LLog.d("successful.");
			return true;
		} else {
			return false;
		}
	}

	public void disconnect() {
		httpAgent.disconnect();
	}
}
