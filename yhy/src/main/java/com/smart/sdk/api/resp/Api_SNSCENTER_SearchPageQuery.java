/*
 * Carries a search request (trace id, title text and paging numbers) to and from JSON: the string
 * deserialize parses and delegates, the object deserialize fills the fields, and serialize writes
 * them back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_SearchPageQuery {
	
	public String traceId;
	
	public String title;
	
	public int pageNo;
	
	public int pageSize;
	
	
	
	public static Api_SNSCENTER_SearchPageQuery deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_SearchPageQuery model = null;
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_SearchPageQuery deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_SearchPageQuery model = null;
		// Returns null for null, JSON null or {}; absent or JSON-null strings stay null, and
		// absent numbers become 0.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_SearchPageQuery();
			if (!jsonObject.isNull("traceId")) {
				model.traceId = jsonObject.optString("traceId", null);
			}
			
			if (!jsonObject.isNull("title")) {
				model.title = jsonObject.optString("title", null);
			}
			
			model.pageNo = jsonObject.optInt("pageNo");
			
			model.pageSize = jsonObject.optInt("pageSize");
			
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		// Null strings are omitted, but pageNo and pageSize are always written, so the output is
		// never an empty object.
		if (this.traceId != null) {
			jsonObject.put("traceId", this.traceId);
		}
		if (this.title != null) {
			jsonObject.put("title", this.title);
		}
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("pageSize", this.pageSize);
		return jsonObject;
	}
}
