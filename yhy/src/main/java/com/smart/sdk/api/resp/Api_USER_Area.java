/*
 * Describes one area record, with a numeric id, a code, a name and a parent code, plus two long
 * values. It maps the record to and from JSON, writing numbers always and strings only when
 * non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_Area {
	public int id;
	public String areaCode;
	public String areaName;
	public String fatherCode;
	public long gmtModified;
	public long gmtCreated;

	public static Api_USER_Area deserialize(String s) throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_USER_Area deserialize(JSONObject json)
			throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_USER_Area obj = new Api_USER_Area();

		// optInt gives 0 for a missing or non-numeric id, so 0 also stands for absent.
		obj.id = json.optInt("id");

		// A missing key and JSON null both leave the string null; other values are stored as text.
		if (!json.isNull("areaCode"))
			obj.areaCode = json.optString("areaCode", null);

		if (!json.isNull("areaName"))
			obj.areaName = json.optString("areaName", null);

		if (!json.isNull("fatherCode"))
			obj.fatherCode = json.optString("fatherCode", null);

		// Both long fields default to 0 when missing or not numeric.
		obj.gmtModified = json.optLong("gmtModified");
		obj.gmtCreated = json.optLong("gmtCreated");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// The numbers are always written, so even an instance with null strings serializes to
		// three keys and reads back as non-null.
		json.put("id", id);

		if (areaCode != null)
			json.put("areaCode", areaCode);

		if (areaName != null)
			json.put("areaName", areaName);

		if (fatherCode != null)
			json.put("fatherCode", fatherCode);

		json.put("gmtModified", gmtModified);
		json.put("gmtCreated", gmtCreated);
		return json;
	}
}
