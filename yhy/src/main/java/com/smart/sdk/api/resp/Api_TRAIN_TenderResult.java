/*
 * Wraps a success flag, an optional error code and message, and one nested Api_TRAIN_TenderBean,
 * reading and writing them as JSON. Nested parsing and writing are delegated to that bean's own
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TenderResult {
	public boolean success;
	public String errorCode;
	public String errorMsg;
	public Api_TRAIN_TenderBean tenderInfo;

	public static Api_TRAIN_TenderResult deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TenderResult deserialize(JSONObject json)
			throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TenderResult obj = new Api_TRAIN_TenderResult();

		// A missing or non-boolean success reads as false, the same value an explicit failure
		// gives.
		obj.success = json.optBoolean("success");

		if (!json.isNull("errorCode"))
			obj.errorCode = json.optString("errorCode", null);
		if (!json.isNull("errorMsg"))
			obj.errorMsg = json.optString("errorMsg", null);

		// optJSONObject returns null when tenderInfo is missing or is not an object, and that null
		// is passed on to the nested deserialize.
		obj.tenderInfo = Api_TRAIN_TenderBean.deserialize(json
				.optJSONObject("tenderInfo"));
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("success", success);
		if (errorCode != null)
			json.put("errorCode", errorCode);
		if (errorMsg != null)
			json.put("errorMsg", errorMsg);

		// A null tenderInfo is left out of the output instead of being written as JSON null.
		if (tenderInfo != null)
			json.put("tenderInfo", tenderInfo.serialize());

		return json;
	}
}
