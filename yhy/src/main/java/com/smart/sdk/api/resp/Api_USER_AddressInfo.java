/*
 * Holds a province, city and area, each as a name plus a code, and converts them to and from JSON.
 * Every field is an optional string, so absent or null values are skipped in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_AddressInfo {
	public String province;
	public String provinceCode;
	public String city;
	public String cityCode;
	public String area;
	public String areaCode;

	public static Api_USER_AddressInfo deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_USER_AddressInfo deserialize(JSONObject json)
			throws JSONException {
		// Returns null for null input or an object with no keys. A non-empty object always yields
		// an instance, even if none of the six keys is present.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_USER_AddressInfo obj = new Api_USER_AddressInfo();

		// Each isNull guard treats a missing key and JSON null alike, leaving the field null. Any
		// other value, such as a number, is stored as its string form.
		if (!json.isNull("province"))
			obj.province = json.optString("province", null);
		if (!json.isNull("provinceCode"))
			obj.provinceCode = json.optString("provinceCode", null);
		if (!json.isNull("city"))
			obj.city = json.optString("city", null);
		if (!json.isNull("cityCode"))
			obj.cityCode = json.optString("cityCode", null);
		if (!json.isNull("area"))
			obj.area = json.optString("area", null);
		if (!json.isNull("areaCode"))
			obj.areaCode = json.optString("areaCode", null);
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// With all six fields null the output is {}, and deserialize turns that back into null
		// rather than into an empty instance.
		if (province != null)
			json.put("province", province);
		if (provinceCode != null)
			json.put("provinceCode", provinceCode);
		if (city != null)
			json.put("city", city);
		if (cityCode != null)
			json.put("cityCode", cityCode);
		if (area != null)
			json.put("area", area);
		if (areaCode != null)
			json.put("areaCode", areaCode);
		return json;
	}
}
