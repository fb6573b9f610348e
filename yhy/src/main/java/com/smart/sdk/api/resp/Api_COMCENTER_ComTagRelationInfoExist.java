/*
 * Holds outId, outType and orderId and maps them to and from JSON. The text form rejects null or
 * empty strings before parsing. The object form returns null for null, JSON null or an empty
 * object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComTagRelationInfoExist {
	public long outId;
	public String outType;
	public long orderId;

	public static Api_COMCENTER_ComTagRelationInfoExist deserialize(String jsonStr) throws JSONException {
		if (null == jsonStr || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	public static Api_COMCENTER_ComTagRelationInfoExist deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComTagRelationInfoExist model = new Api_COMCENTER_ComTagRelationInfoExist();
		// Missing ids read as 0 and are always written back.
		model.outId = json.optLong("outId");
		// outType stays null when absent or JSON null, and serialize then leaves the key out.
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType", null);
		}
		model.orderId = json.optLong("orderId");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("outId", outId);
		if (outType != null) {
			json.put("outType", outType);
		}
		json.put("orderId", orderId);

		return json;
	}
}
