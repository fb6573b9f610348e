/*
 * Maps a call state of code, length and msg to and from JSON. The String deserialize overload
 * parses the text and passes it to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CallState {
	
	public int code;
	
	public int length;
	
	public String msg;

	public static Api_CallState deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_CallState.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_CallState deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_CallState bean = new Api_CallState();
		// A missing or non-numeric code or length reads as 0, so a 0 here cannot be told apart
		// from an absent key.
		bean.code = jsonObject.optInt("code");
		bean.length = jsonObject.optInt("length");
		if (!jsonObject.isNull("msg")) {
			bean.msg = jsonObject.optString("msg", null);
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("code", this.code);
		jsonObject.put("length", this.length);
		// msg is omitted when null, while code and length always appear.
		if (this.msg != null) {
			jsonObject.put("msg", this.msg);
		}
		return jsonObject;
	}

}
