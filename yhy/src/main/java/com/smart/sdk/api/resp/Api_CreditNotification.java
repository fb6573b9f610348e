/*
 * Converts a credit notification between JSON and fields: two optional strings and a numeric
 * amount. deserialize parses text or an object and returns null for empty input. serialize writes
 * back only the strings that are set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 云券服务通知
 */
public class Api_CreditNotification {
	
	/**
	 * 描述
	 */
	public String description;
	
	/**
	 * 云券额度
	 */
	public long credit;
	
	/**
	 * 通知
	 */
	public String notification;

	public static Api_CreditNotification deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_CreditNotification.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_CreditNotification deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_CreditNotification bean = new Api_CreditNotification();
		// A key holding JSON null is treated like an absent one and leaves description null.
		if (!jsonObject.isNull("description")) {
			bean.description = jsonObject.optString("description", null);
		}
		// optLong accepts a number or a numeric string. Anything else, or no key at all, leaves
		// credit at 0.
		bean.credit = jsonObject.optLong("credit");
		if (!jsonObject.isNull("notification")) {
			bean.notification = jsonObject.optString("notification", null);
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.description != null) {
			jsonObject.put("description", this.description);
		}
		jsonObject.put("credit", this.credit);
		if (this.notification != null) {
			jsonObject.put("notification", this.notification);
		}
		return jsonObject;
	}

}
