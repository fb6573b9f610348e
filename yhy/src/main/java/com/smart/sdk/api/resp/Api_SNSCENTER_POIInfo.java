/*
 * Maps a point of interest (a detail string and a coordinate pair) to and from an org.json object.
 * Nested result beans call both directions, and deserialize returns null for null, JSON null or
 * {}.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_POIInfo {
	public String detail;
	public double longitude;
	public double latitude;
	
	public static Api_SNSCENTER_POIInfo deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_POIInfo deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_POIInfo bean = new Api_SNSCENTER_POIInfo();
		if(!json.isNull("detail")) bean.detail = json.optString("detail", null);
		// optDouble gives NaN for a missing or non-numeric coordinate, not 0.
		bean.longitude = json.optDouble("longitude");
		bean.latitude = json.optDouble("latitude");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.detail != null) json.put("detail", this.detail);
		// put throws JSONException for a NaN or infinite double, so unset coordinates read as NaN
		// stop serialize.
		json.put("longitude", this.longitude);
		json.put("latitude", this.latitude);
		return json;
	}
}
