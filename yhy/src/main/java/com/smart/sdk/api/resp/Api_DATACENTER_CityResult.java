/*
 * Maps a city code and name to and from JSON. Both fields are strings that stay null when their
 * keys are absent or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 城市
 */
public class Api_DATACENTER_CityResult {
	
	/**
	 * 城市编码
	 */
	public String cityCode;
	
	/**
	 * 城市名称
	 */
	public String cityName;

	/**
	 * Null or empty text returns null before any parsing is attempted.
	 */
	public static Api_DATACENTER_CityResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_CityResult.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_CityResult deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_CityResult bean = new Api_DATACENTER_CityResult();
		if (!jsonObject.isNull("cityCode")) {
			bean.cityCode = jsonObject.optString("cityCode", null);
		}
		if (!jsonObject.isNull("cityName")) {
			bean.cityName = jsonObject.optString("cityName", null);
		}
		return bean;
	}

	/**
	 * A city with both fields null serializes to {}, which deserialize would turn back into null.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.cityCode != null) {
			jsonObject.put("cityCode", this.cityCode);
		}
		if (this.cityName != null) {
			jsonObject.put("cityName", this.cityName);
		}
		return jsonObject;
	}

}
