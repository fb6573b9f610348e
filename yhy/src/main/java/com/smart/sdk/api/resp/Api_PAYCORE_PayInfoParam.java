/*
 * Converts a pay-info parameter object between JSON and fields via org.json: the three int codes
 * read as 0 when missing, and url and code stay null unless present. The string deserialize parses
 * and then delegates to the JSONObject overload, and serialize mirrors it.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayInfoParam {
	/**
	 *  应用ID
	 */
	public int payAppId;

	/**
	 *  通道编码
	 */
	public int payChannel;
	/**
	 *  支付类型
	 */
	public int payType;

	/**
	 * 返回的url地址
	 */
	public String url;


	/**
	 * 返回的code
	 */
	public String code;

	public static Api_PAYCORE_PayInfoParam deserialize(String json) throws JSONException {
		// Null or empty input returns null; malformed text throws JSONException from the parser.
		if (json == null || json.isEmpty()) {
			return null;
		}
		else {
			return Api_PAYCORE_PayInfoParam.deserialize(new JSONObject(json));
		}
	}

	public static Api_PAYCORE_PayInfoParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		else {
			Api_PAYCORE_PayInfoParam val = new Api_PAYCORE_PayInfoParam();
			// optInt turns a missing or non-numeric value into 0, and a numeric string such as "3"
			// into 3.
			val.payAppId = json.optInt("payAppId");
			val.payChannel = json.optInt("payChannel");
			val.payType = json.optInt("payType");
			if (!json.isNull("url")) {
				val.url = json.optString("url", null);
			}
			if (!json.isNull("code")) {
				val.code = json.optString("code", null);
			}
			return val;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("payAppId", this.payAppId);
		json.put("payChannel", this.payChannel);
		json.put("payType", this.payType);
		// Null strings are left out, while the int fields are written even when they are 0.
		if (this.url != null) {
			json.put("url", this.url);
		}
		if (this.code != null) {
			json.put("code", this.code);
		}
		return json;
	}
}
