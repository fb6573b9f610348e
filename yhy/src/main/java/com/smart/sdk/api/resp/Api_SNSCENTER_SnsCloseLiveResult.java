/*
 * Carries the outcome of closing a live session, a status flag and a view count, to and from JSON;
 * the string deserialize parses the text and delegates to the object deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class  Api_SNSCENTER_SnsCloseLiveResult {
	
	public boolean status;
	
	public int viewCount;
	
	
	
	public static Api_SNSCENTER_SnsCloseLiveResult deserialize(String jsonString) throws JSONException {
		Api_SNSCENTER_SnsCloseLiveResult model = null;
		if (jsonString != null && !jsonString.isEmpty()) {
			JSONObject jsonObject = new JSONObject(jsonString);
			model = deserialize(jsonObject);
		}
		return model;
	}
	
	public static Api_SNSCENTER_SnsCloseLiveResult deserialize(JSONObject jsonObject) throws JSONException {
		Api_SNSCENTER_SnsCloseLiveResult model = null;
		// {} gives null; a missing status reads as false and a missing viewCount as 0, so these
		// cannot be told apart from a real false or 0.
		if (jsonObject != null && jsonObject != JSONObject.NULL && jsonObject.length() > 0) {
			model = new Api_SNSCENTER_SnsCloseLiveResult();
			model.status = jsonObject.optBoolean("status");
			
			model.viewCount = jsonObject.optInt("viewCount");
			
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("status", this.status);
		jsonObject.put("viewCount", this.viewCount);
		return jsonObject;
	}
}
