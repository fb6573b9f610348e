/*
 * Maps a merchant record between a JSON object and public fields, one field per key of the same
 * name.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_MerchantInfo {
	public long sellerId;
	public String name;
	public String cityCode;
	public String city;
	public long avgprice;
	public String icon;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantInfo deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantInfo deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_MerchantInfo obj = new Api_MEMBERCENTER_MerchantInfo();

			// optLong gives 0 when sellerId is missing or not numeric, and serialize always writes
			// it, so a missing id comes back as 0.
			obj.sellerId = json.optLong("sellerId");

			// isNull is true for a missing key or JSON null, which leaves the field null; a
			// present non-string value comes back as its text form.
			if (!json.isNull("name")) {
				obj.name = json.optString("name", null);
			}

			if (!json.isNull("cityCode")) {
				obj.cityCode = json.optString("cityCode", null);
			}

			if (!json.isNull("city")) {
				obj.city = json.optString("city", null);
			}

			obj.avgprice = json.optLong("avgprice");

			if (!json.isNull("icon")) {
				obj.icon = json.optString("icon", null);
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

		json.put("sellerId", sellerId);

		// Null strings are left out rather than written as JSON null, and the isNull checks read
		// the missing key back as null.
		if (name != null) {
			json.put("name", name);
		}

		if (cityCode != null) {
			json.put("cityCode", cityCode);
		}

		if (city != null) {
			json.put("city", city);
		}

		json.put("avgprice", avgprice);

		if (icon != null) {
			json.put("icon", icon);
		}

		return json;
	}
}
