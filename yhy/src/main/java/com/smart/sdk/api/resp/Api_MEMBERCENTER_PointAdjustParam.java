/*
 * Holds the inputs of a point adjustment, a type, an amount, a target user id and two texts, and
 * converts them to and from JSON under the same key names.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PointAdjustParam {
	public int pointType;
	public long adjustAmount;
	public long adjustUserId;
	public String explanation;
	public String title;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointAdjustParam deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PointAdjustParam deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PointAdjustParam obj = new Api_MEMBERCENTER_PointAdjustParam();

			// Numeric fields have no presence flag: a missing key and an explicit 0 both read as
			// 0, and serialize always writes them.
			obj.pointType = json.optInt("pointType");

			obj.adjustAmount = json.optLong("adjustAmount");

			obj.adjustUserId = json.optLong("adjustUserId");

			// A missing or JSON-null text leaves the field null; serialize then omits its key, so
			// the null survives a round trip.
			if (!json.isNull("explanation")) {
				obj.explanation = json.optString("explanation", null);
			}

			if (!json.isNull("title")) {
				obj.title = json.optString("title", null);
			}

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pointType", pointType);

		json.put("adjustAmount", adjustAmount);

		json.put("adjustUserId", adjustUserId);

		if (explanation != null) {
			json.put("explanation", explanation);
		}

		if (title != null) {
			json.put("title", title);
		}

		return json;
	}
}
