/*
 * Converts a route's traffic info, three optional strings, between JSON and public fields, and is
 * read as a nested object by the day info deserializer.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteTrafficInfo {
	
	/**
	 * 交通工具类型
	 */
	public String type;
	
	/**
	 * 出发地
	 */
	public String startCity;
	
	/**
	 * 目的地
	 */
	public String destCity;
	
	public static Api_TRADEMANAGER_UserRouteTrafficInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_UserRouteTrafficInfo.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_UserRouteTrafficInfo deserialize(JSONObject json) throws JSONException {
		// Null input, the JSON null sentinel or {} give null, which is how a day without
		// routeTrafficInfo keeps that field null.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_UserRouteTrafficInfo retValue = new Api_TRADEMANAGER_UserRouteTrafficInfo();
		if (!json.isNull("type")) {
			retValue.type = json.optString("type", null);
		}
		if (!json.isNull("startCity")) {
			retValue.startCity = json.optString("startCity", null);
		}
		if (!json.isNull("destCity")) {
			retValue.destCity = json.optString("destCity", null);
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// Only non-null fields are written, so an object with all three fields null serializes to
		// {}, and deserializing that gives null, not an empty object.
		if (type != null) {
			retValue.put("type", type);
		}
		if (startCity != null) {
			retValue.put("startCity", startCity);
		}
		if (destCity != null) {
			retValue.put("destCity", destCity);
		}
		return retValue;
	}
}
