/*
 * Maps an icon entry to and from JSON. The string form of deserialize parses the text and hands
 * off to the JSONObject form, and serialize writes the three fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComIconInfo {
	public String icon;
	public int type;
	public int code;

	public static Api_COMCENTER_ComIconInfo deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			// Malformed text throws JSONException here rather than returning null.
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_ComIconInfo deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComIconInfo model = new Api_COMCENTER_ComIconInfo();
		// The isNull guard leaves icon null when the key is absent or holds JSON null.
		if (!json.isNull("icon")) {
			model.icon = json.optString("icon", null);
		}
		// A missing or non-numeric type or code reads as 0.
		model.type = json.optInt("type");
		model.code = json.optInt("code");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (icon != null) {
			json.put("icon", icon);
		}
		json.put("type", type);
		json.put("code", code);

		return json;
	}
}
