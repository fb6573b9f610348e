/*
 * Converts a single place unit between JSON and fields. deserialize(String) parses the text and
 * delegates to deserialize(JSONObject), and serialize rebuilds a JSONObject. The numeric ids and
 * the three byte fields default to 0 when absent, and the five text fields stay null unless
 * present. Api_PLACE_PlaceUnitListResult and Api_PLACE_PlaceUnitVo call deserialize on each array
 * element and serialize on each list entry, so a change to a key here also changes what those
 * lists read and write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceUnit {

	/**
	 * id
	 * 
	 * mode:required
	 */
	public long id;
	/**
	 * 场地id
	 * 
	 * mode:required
	 */
	public long placeId;
	/**
	 * 场地名称
	 * 
	 * mode:optional
	 */
	public String name;
	/**
	 * 场地备注
	 * 
	 * mode:optional
	 */
	public String comment;
	/**
	 * 品类
	 * 
	 * mode:required
	 */
	public byte categoryId;
	/**
	 * 场地单元分类
	 * 
	 * mode:optional
	 */
	public String placeUnitType;
	/**
	 * 场地单元纹理
	 * 
	 * mode:optional
	 */
	public String placeUnitTexture;
	/**
	 * 灯光类型
	 * 
	 * mode:optional
	 */
	public String lightType;
	/**
	 * 场地规模
	 * 
	 * mode:optional
	 */
	public String fieldScale;
	/**
	 * 是否已签约
	 * 
	 * mode:required
	 */
	public byte isSign;
	/**
	 * App是否显示
	 * 
	 * mode:required
	 */
	public byte isShowApp;

	public Api_PLACE_PlaceUnit() {
	}

	public static Api_PLACE_PlaceUnit deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Null, JSONObject.NULL and {} all give null; the list readers filter those out first, so when
	 * called from them this always returns an instance.
	 */
	public static Api_PLACE_PlaceUnit deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_PlaceUnit apiObj = new Api_PLACE_PlaceUnit();
		 {
			Object tmpData;
			tmpData = apiObject.optLong("id");
			apiObj.id = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("placeId");
			apiObj.placeId = (Long) tmpData;
		}
		// A non-null value that is not a string, such as a number, is stored as its text form by
		// optString.
		if (!apiObject.isNull("name")) {
			Object tmpData;
			tmpData = apiObject.optString("name", null);
			apiObj.name = (String) tmpData;
		}
		if (!apiObject.isNull("comment")) {
			Object tmpData;
			tmpData = apiObject.optString("comment", null);
			apiObj.comment = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("categoryId");
			// categoryId is held as a byte, so values above 127 wrap: 130 reads back as -126.
			apiObj.categoryId = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}
		if (!apiObject.isNull("placeUnitType")) {
			Object tmpData;
			tmpData = apiObject.optString("placeUnitType", null);
			apiObj.placeUnitType = (String) tmpData;
		}
		if (!apiObject.isNull("placeUnitTexture")) {
			Object tmpData;
			tmpData = apiObject.optString("placeUnitTexture", null);
			apiObj.placeUnitTexture = (String) tmpData;
		}
		if (!apiObject.isNull("lightType")) {
			Object tmpData;
			tmpData = apiObject.optString("lightType", null);
			apiObj.lightType = (String) tmpData;
		}
		if (!apiObject.isNull("fieldScale")) {
			Object tmpData;
			tmpData = apiObject.optString("fieldScale", null);
			apiObj.fieldScale = (String) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("isSign");
			apiObj.isSign = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}
		 {
			Object tmpData;
			tmpData = apiObject.optInt("isShowApp");
			apiObj.isShowApp = (Byte) (Byte) (byte) ((int) (Integer) tmpData);
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		jsonObject.put("id", this.id);
		jsonObject.put("placeId", this.placeId);
		if (this.name != null) jsonObject.put("name", this.name);
		if (this.comment != null) jsonObject.put("comment", this.comment);
		jsonObject.put("categoryId", this.categoryId);
		if (this.placeUnitType != null) jsonObject.put("placeUnitType", this.placeUnitType);
		if (this.placeUnitTexture != null) jsonObject.put("placeUnitTexture", this.placeUnitTexture);
		if (this.lightType != null) jsonObject.put("lightType", this.lightType);
		if (this.fieldScale != null) jsonObject.put("fieldScale", this.fieldScale);
		// Byte fields are written unconditionally as JSON numbers, so a unit whose flags were
		// absent on input serializes them as 0.
		jsonObject.put("isSign", this.isSign);
		jsonObject.put("isShowApp", this.isShowApp);

		return jsonObject;
	}
}
