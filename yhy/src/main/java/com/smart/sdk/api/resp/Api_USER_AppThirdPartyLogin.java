/*
 * Carries third-party login data, with an id, type, token, open id, parent id and a platform flag,
 * to and from JSON. Null strings are left out when writing, and missing or null keys leave strings
 * null when reading.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_AppThirdPartyLogin {
	public String outId;
	public String outType;
	public String token;
	public String openId;
	public String outParentId;
	public boolean isWap;

	public static Api_USER_AppThirdPartyLogin deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_USER_AppThirdPartyLogin deserialize(JSONObject json)
			throws JSONException {
		// An empty object gives null, while {"isWap":false} gives an instance with every string
		// null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_USER_AppThirdPartyLogin obj = new Api_USER_AppThirdPartyLogin();

		// isNull guards keep both a missing key and JSON null as a null field. Other values become
		// their string form.
		if (!json.isNull("outId"))
			obj.outId = json.optString("outId", null);
		if (!json.isNull("outType"))
			obj.outType = json.optString("outType", null);
		if (!json.isNull("token"))
			obj.token = json.optString("token", null);
		if (!json.isNull("openId"))
			obj.openId = json.optString("openId", null);
		if (!json.isNull("outParentId"))
			obj.outParentId = json.optString("outParentId", null);

		// optBoolean gives false for a missing or unusable isWap.
		obj.isWap = json.optBoolean("isWap");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		if (outId != null)
			json.put("outId", outId);
		if (outType != null)
			json.put("outType", outType);
		if (token != null)
			json.put("token", token);
		if (openId != null)
			json.put("openId", openId);
		if (outParentId != null)
			json.put("outParentId", outParentId);
		// isWap is written whether true or false, so the output always has at least this one key.
		json.put("isWap", isWap);
		return json;
	}
}
