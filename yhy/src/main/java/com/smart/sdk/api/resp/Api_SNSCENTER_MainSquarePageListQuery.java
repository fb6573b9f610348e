/*
 * Holds the paging, location, city and interest filter of a square page list query and converts it
 * to and from an org.json object. deserialize(String) parses the text and delegates,
 * deserialize(JSONObject) fills the fields with opt* getters, and serialize writes them back,
 * skipping only a null cityCode.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_MainSquarePageListQuery {
	public int pageNo;
	public int pageSize;
	public double longitude;
	public double latitude;
	public String cityCode;
	public int interestType;
	
	public static Api_SNSCENTER_MainSquarePageListQuery deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_MainSquarePageListQuery deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or {} all give null rather than a bean of defaults.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_MainSquarePageListQuery bean = new Api_SNSCENTER_MainSquarePageListQuery();
		bean.pageNo = json.optInt("pageNo");
		bean.pageSize = json.optInt("pageSize");
		// optDouble yields NaN when the key is missing or not a number, unlike the int fields,
		// which default to 0.
		bean.longitude = json.optDouble("longitude");
		bean.latitude = json.optDouble("latitude");
		if(!json.isNull("cityCode")) bean.cityCode = json.optString("cityCode", null);
		bean.interestType = json.optInt("interestType");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		// Writing a double through put throws JSONException when the value is NaN or infinite.
		json.put("longitude", this.longitude);
		json.put("latitude", this.latitude);
		if(this.cityCode != null) json.put("cityCode", this.cityCode);
		json.put("interestType", this.interestType);
		return json;
	}
}
