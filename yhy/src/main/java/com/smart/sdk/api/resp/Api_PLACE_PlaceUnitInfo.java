/*
 * Carries a place unit together with its place, city and category names, and copies it to and from
 * JSON. deserialize(String) parses the text and passes the object to deserialize(JSONObject),
 * which fills each field from its own key; serialize writes the same keys in the same order.
 * Unlike Api_PLACE_PlaceUnit, placeUnitType here is an int read with optInt rather than a string,
 * and categoryId is an int rather than a byte, so the same key names carry different types across
 * these classes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceUnitInfo {

	/**
	 * 场地ID
	 * 
	 * mode:required
	 */
	public long placeId;
	/**
	 * 场地名称
	 * 
	 * mode:optional
	 */
	public String placeName;
	/**
	 * 场地地址
	 * 
	 * mode:optional
	 */
	public String placeAddress;
	/**
	 * 场地单元ID
	 * 
	 * mode:required
	 */
	public long placeUnitId;
	/**
	 * 场地单元名称
	 * 
	 * mode:optional
	 */
	public String placeUnitName;
	/**
	 * 场地单元类型
	 * 
	 * mode:required
	 */
	public int placeUnitType;
	/**
	 * 城市ID
	 * 
	 * mode:required
	 */
	public long cityId;
	/**
	 * 城市编码
	 * 
	 * mode:optional
	 */
	public String cityCode;
	/**
	 * 城市名称
	 * 
	 * mode:optional
	 */
	public String cityName;
	/**
	 * 品类ID
	 * 
	 * mode:required
	 */
	public int categoryId;
	/**
	 * 品类名称
	 * 
	 * mode:optional
	 */
	public String categoryName;

	public Api_PLACE_PlaceUnitInfo() {
	}

	public static Api_PLACE_PlaceUnitInfo deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Empty or null input yields null; otherwise every field is set, with 0 for missing numbers
	 * and null for missing or JSON-null text.
	 */
	public static Api_PLACE_PlaceUnitInfo deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_PlaceUnitInfo apiObj = new Api_PLACE_PlaceUnitInfo();
		 {
			Object tmpData;
			tmpData = apiObject.optLong("placeId");
			apiObj.placeId = (Long) tmpData;
		}
		if (!apiObject.isNull("placeName")) {
			Object tmpData;
			tmpData = apiObject.optString("placeName", null);
			apiObj.placeName = (String) tmpData;
		}
		if (!apiObject.isNull("placeAddress")) {
			Object tmpData;
			tmpData = apiObject.optString("placeAddress", null);
			apiObj.placeAddress = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("placeUnitId");
			apiObj.placeUnitId = (Long) tmpData;
		}
		if (!apiObject.isNull("placeUnitName")) {
			Object tmpData;
			tmpData = apiObject.optString("placeUnitName", null);
			apiObj.placeUnitName = (String) tmpData;
		}
		 {
			Object tmpData;
			// optInt returns 0 when the key is absent or its value cannot be read as a number, so
			// 0 here does not tell a missing type from a real type 0.
			tmpData = apiObject.optInt("placeUnitType");
			apiObj.placeUnitType = (Integer) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("cityId");
			apiObj.cityId = (Long) tmpData;
		}
		if (!apiObject.isNull("cityCode")) {
			Object tmpData;
			tmpData = apiObject.optString("cityCode", null);
			apiObj.cityCode = (String) tmpData;
		}
		if (!apiObject.isNull("cityName")) {
			Object tmpData;
			tmpData = apiObject.optString("cityName", null);
			apiObj.cityName = (String) tmpData;
		}
		 {
			Object tmpData;
			// Stored as a full int, so a categoryId of 130 is kept as 130 here, whereas
			// Api_PLACE_PlaceUnit holds it as -126.
			tmpData = apiObject.optInt("categoryId");
			apiObj.categoryId = (Integer) tmpData;
		}
		if (!apiObject.isNull("categoryName")) {
			Object tmpData;
			tmpData = apiObject.optString("categoryName", null);
			apiObj.categoryName = (String) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("placeId", this.placeId);
		// Optional text keys are emitted only when non-null, so output from a sparse input stays
		// sparse.
		if (this.placeName != null) jsonObject.put("placeName", this.placeName);
		if (this.placeAddress != null) jsonObject.put("placeAddress", this.placeAddress);
		jsonObject.put("placeUnitId", this.placeUnitId);
		if (this.placeUnitName != null) jsonObject.put("placeUnitName", this.placeUnitName);
		jsonObject.put("placeUnitType", this.placeUnitType);
		jsonObject.put("cityId", this.cityId);
		if (this.cityCode != null) jsonObject.put("cityCode", this.cityCode);
		if (this.cityName != null) jsonObject.put("cityName", this.cityName);
		jsonObject.put("categoryId", this.categoryId);
		if (this.categoryName != null) jsonObject.put("categoryName", this.categoryName);

		return jsonObject;
	}
}
