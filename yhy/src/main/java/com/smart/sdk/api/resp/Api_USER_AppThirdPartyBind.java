/*
 * Carries the data for linking a third-party account to a mobile number, along with a platform
 * flag and a nested Api_USER_ThirdPartyInfo, to and from JSON. The string fields are optional and
 * skipped when null; isWap is always written. The nested object is handled by its own deserialize
 * and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_AppThirdPartyBind {
	public String outId;
	public String mobile;
	public String outType;
	public String token;
	public String openId;
	public String outParentId;
	public boolean isWap;
	public Api_USER_ThirdPartyInfo thirdPartyInfo;

	public static Api_USER_AppThirdPartyBind deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_USER_AppThirdPartyBind deserialize(JSONObject json)
			throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_USER_AppThirdPartyBind obj = new Api_USER_AppThirdPartyBind();

		// A missing key and JSON null both leave the matching field null. Non-string values, such
		// as a numeric outId, are kept as their string form.
		if (!json.isNull("outId"))
			obj.outId = json.optString("outId", null);
		if (!json.isNull("mobile"))
			obj.mobile = json.optString("mobile", null);
		if (!json.isNull("outType"))
			obj.outType = json.optString("outType", null);
		if (!json.isNull("token"))
			obj.token = json.optString("token", null);
		if (!json.isNull("openId"))
			obj.openId = json.optString("openId", null);
		if (!json.isNull("outParentId"))
			obj.outParentId = json.optString("outParentId", null);

		// A missing or unusable isWap reads as false, the same as an explicit false.
		obj.isWap = json.optBoolean("isWap");

		// optJSONObject yields null when thirdPartyInfo is absent or is not an object, and that
		// null is passed to the nested deserialize.
		obj.thirdPartyInfo = Api_USER_ThirdPartyInfo.deserialize(json
				.optJSONObject("thirdPartyInfo"));
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		if (outId != null)
			json.put("outId", outId);
		if (mobile != null)
			json.put("mobile", mobile);
		if (outType != null)
			json.put("outType", outType);
		if (token != null)
			json.put("token", token);
		if (openId != null)
			json.put("openId", openId);
		if (outParentId != null)
			json.put("outParentId", outParentId);
		// isWap is always written, so even an instance with every other field null serializes to a
		// non-empty object.
		json.put("isWap", isWap);
		if (thirdPartyInfo != null)
			json.put("thirdPartyInfo", thirdPartyInfo.serialize());
		return json;
	}
}
