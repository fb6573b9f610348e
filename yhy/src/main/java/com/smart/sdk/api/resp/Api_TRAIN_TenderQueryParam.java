/*
 * Holds a tender id, an organisation id and a longitude/latitude pair kept as strings, and maps
 * them to and from JSON, leaving null strings out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TenderQueryParam {
	public long tenderId;
	public String lng;
	public String lat;
	public long orgId;

	public static Api_TRAIN_TenderQueryParam deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TenderQueryParam deserialize(JSONObject json)
			throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TenderQueryParam obj = new Api_TRAIN_TenderQueryParam();

		// optLong gives 0 when tenderId is absent or not numeric, so an id of 0 cannot be told
		// apart from a missing one.
		obj.tenderId = json.optLong("tenderId");

		// isNull is true for both a missing key and JSON null, so either case leaves the
		// coordinate null; a numeric value is stored as its string form.
		if (!json.isNull("lng"))
			obj.lng = json.optString("lng", null);
		if (!json.isNull("lat"))
			obj.lat = json.optString("lat", null);

		obj.orgId = json.optLong("orgId");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("tenderId", tenderId);
		if (lng != null)
			json.put("lng", lng);
		if (lat != null)
			json.put("lat", lat);
		json.put("orgId", orgId);
		return json;
	}
}
