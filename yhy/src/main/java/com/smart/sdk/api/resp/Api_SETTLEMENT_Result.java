/*
 * Carries a bare success flag with an error message and code. The message is serialized only when
 * non-null, and deserialize reads missing keys back as false, null or 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回结果
 */
public class Api_SETTLEMENT_Result {
	//请求是否处理成功
	public boolean success;
	//错误信息
	public String errorMsg;
	//错误码
	public int errorCode;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject data = new JSONObject();
		//请求是否处理成功
		data.put("success", this.success);
		//错误信息
		if (errorMsg != null) {
			data.put("errorMsg", this.errorMsg);
		}
		//错误码
		data.put("errorCode", this.errorCode);
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_Result deserialize(JSONObject data) throws JSONException {
		// Because success and errorCode are always written, the output of serialize always
		// deserializes to an instance; only null or {} gives null.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SETTLEMENT_Result result = new Api_SETTLEMENT_Result();
		result.success = data.optBoolean("success");
		if (!data.isNull("errorMsg")) {
			result.errorMsg = data.optString("errorMsg", null);
		}
		// A missing errorCode reads as 0.
		result.errorCode = data.optInt("errorCode");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SETTLEMENT_Result deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
