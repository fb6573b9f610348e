/*
 * Holds the location, city, interest type and openTime of a count query for new UGC and converts
 * it to and from an org.json object. Reading uses opt* getters with their defaults, and writing
 * skips only a null cityCode.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_NewUgcAddCountQuery {
	public double longitude;
	public double latitude;
	public String cityCode;
	public int interestType;
	public long openTime;
	
	public static Api_SNSCENTER_NewUgcAddCountQuery deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_NewUgcAddCountQuery deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_NewUgcAddCountQuery bean = new Api_SNSCENTER_NewUgcAddCountQuery();
		// optDouble leaves NaN for a missing or non-numeric coordinate, while missing ints and
		// longs read as 0.
		bean.longitude = json.optDouble("longitude");
		bean.latitude = json.optDouble("latitude");
		if(!json.isNull("cityCode")) bean.cityCode = json.optString("cityCode", null);
		bean.interestType = json.optInt("interestType");
		// A missing openTime reads as 0.
		bean.openTime = json.optLong("openTime");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// put with a double throws JSONException for NaN or infinite values, so a coordinate left
		// as NaN fails at this point.
		json.put("longitude", this.longitude);
		json.put("latitude", this.latitude);
		if(this.cityCode != null) json.put("cityCode", this.cityCode);
		json.put("interestType", this.interestType);
		json.put("openTime", this.openTime);
		return json;
	}
}
