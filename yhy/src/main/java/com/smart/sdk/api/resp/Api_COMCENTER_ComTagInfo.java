/*
 * Maps a tag entry with an id, a name, a creation time and a count to and from JSON. Text is
 * parsed and handed to the object form, which returns null for null, JSON null or an empty object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComTagInfo {
	public long id;
	public String name;
	public long gmtCreated;
	public long number;

	public static Api_COMCENTER_ComTagInfo deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_ComTagInfo deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComTagInfo model = new Api_COMCENTER_ComTagInfo();
		model.id = json.optLong("id");
		if (!json.isNull("name")) {
			model.name = json.optString("name", null);
		}
		// Both longs are read with optLong, so a missing key yields 0 rather than an error.
		model.gmtCreated = json.optLong("gmtCreated");
		model.number = json.optLong("number");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		// name is the only field left out of the output when null; the three longs are always
		// written.
		if (name != null) {
			json.put("name", name);
		}
		json.put("gmtCreated", gmtCreated);
		json.put("number", number);

		return json;
	}
}
