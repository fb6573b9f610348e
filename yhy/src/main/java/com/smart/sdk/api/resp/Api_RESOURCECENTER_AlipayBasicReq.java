/*
 * Holds three optional text fields and maps them between JSON and fields; every field is text, so
 * none gets a numeric default and an absent key always leaves null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付宝授权请求
 */
public class Api_RESOURCECENTER_AlipayBasicReq {

	/**
	 * 授权来源
	 * 
	 * mode:optional
	 */
	public String source;
	/**
	 * 授权方式
	 * 
	 * mode:optional
	 */
	public String scope;
	/**
	 * 授权码
	 * 
	 * mode:optional
	 */
	public String auth_code;

	public Api_RESOURCECENTER_AlipayBasicReq() {
	}

	public static Api_RESOURCECENTER_AlipayBasicReq deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Null, JSONObject.NULL or {} returns null; a non-empty object with none of the three keys
	 * still returns an instance with all fields null.
	 */
	public static Api_RESOURCECENTER_AlipayBasicReq deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_RESOURCECENTER_AlipayBasicReq apiObj = new Api_RESOURCECENTER_AlipayBasicReq();
		if (!apiObject.isNull("source")) {
			Object tmpData;
			tmpData = apiObject.optString("source", null);
			apiObj.source = (String) tmpData;
		}
		if (!apiObject.isNull("scope")) {
			Object tmpData;
			tmpData = apiObject.optString("scope", null);
			apiObj.scope = (String) tmpData;
		}
		// The key is auth_code with an underscore, and it is read and written exactly as spelled.
		if (!apiObject.isNull("auth_code")) {
			Object tmpData;
			tmpData = apiObject.optString("auth_code", null);
			apiObj.auth_code = (String) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// Each field is written only when non-null, so an instance with no fields set serializes
		// to {}.
		if (this.source != null) jsonObject.put("source", this.source);
		if (this.scope != null) jsonObject.put("scope", this.scope);
		if (this.auth_code != null) jsonObject.put("auth_code", this.auth_code);

		return jsonObject;
	}
}
