/*
 * Maps a dimension entry with a code, a name and a long score to and from JSON. Text is parsed and
 * handed to the object form. That form guards each string with isNull so absent or JSON null
 * values stay null, and reads the score with optLong.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_DimensionInfo {
	public String dimensionCode;
	public String dimensionName;
	public long dimensionScore;

	public static Api_COMCENTER_DimensionInfo deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_DimensionInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an empty object yields null rather than a model.
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_DimensionInfo model = new Api_COMCENTER_DimensionInfo();
		if (!json.isNull("dimensionCode")) {
			model.dimensionCode = json.optString("dimensionCode", null);
		}
		if (!json.isNull("dimensionName")) {
			model.dimensionName = json.optString("dimensionName", null);
		}
		// A missing or non-numeric score reads as 0. serialize always writes it, so a missing
		// score comes back as 0.
		model.dimensionScore = json.optLong("dimensionScore");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Null strings are left out of the output rather than written as JSON null.
		if (dimensionCode != null) {
			json.put("dimensionCode", dimensionCode);
		}
		if (dimensionName != null) {
			json.put("dimensionName", dimensionName);
		}
		json.put("dimensionScore", dimensionScore);

		return json;
	}
}
