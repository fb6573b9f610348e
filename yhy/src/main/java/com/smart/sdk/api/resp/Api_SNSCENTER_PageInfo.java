/*
 * Holds traceId, pageNo and pageSize and converts them to and from an org.json object. Missing
 * numbers read as 0, and a null traceId is omitted when writing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_PageInfo {
	public String traceId;
	public int pageNo;
	public int pageSize;
	
	public static Api_SNSCENTER_PageInfo deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_PageInfo deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than a bean with pageNo and pageSize at 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_PageInfo bean = new Api_SNSCENTER_PageInfo();
		if(!json.isNull("traceId")) bean.traceId = json.optString("traceId", null);
		// optInt returns 0 for a missing or non-numeric key.
		bean.pageNo = json.optInt("pageNo");
		bean.pageSize = json.optInt("pageSize");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.traceId != null) json.put("traceId", this.traceId);
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		return json;
	}
}
