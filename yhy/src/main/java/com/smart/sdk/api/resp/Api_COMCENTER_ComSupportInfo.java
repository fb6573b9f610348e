/*
 * Reads and writes a support record with two long ids and two string fields. String input is
 * parsed and passed to the object form, which reads the ids with optLong. It sets each string only
 * when the key is present and not JSON null. serialize leaves out null strings but always writes
 * both ids.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComSupportInfo {
	public long id;
	public long outId;
	public String outType;
	public String isSupport;

	public static Api_COMCENTER_ComSupportInfo deserialize(String jsonStr) throws JSONException {
		if (null == jsonStr || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	public static Api_COMCENTER_ComSupportInfo deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComSupportInfo model = new Api_COMCENTER_ComSupportInfo();
		// Absent or non-numeric ids become 0, and serialize then writes 0, so a missing id comes
		// back as 0 after a round trip.
		model.id = json.optLong("id");
		model.outId = json.optLong("outId");
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType", null);
		}
		if (!json.isNull("isSupport")) {
			model.isSupport = json.optString("isSupport", null);
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("outId", outId);
		if (outType != null) {
			json.put("outType", outType);
		}
		if (isSupport != null) {
			json.put("isSupport", isSupport);
		}

		return json;
	}
}
