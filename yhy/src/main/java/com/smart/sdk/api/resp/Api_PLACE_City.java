/*
 * Converts a city record, with its nested district list, between JSON and public fields.
 * deserialize(JSONObject) reads the scalar keys with defaults, then builds districtList by passing
 * each non-empty object entry to Api_PLACE_District.deserialize. serialize() mirrors this and
 * calls serialize on each non-null district. The three flag fields are narrowed to byte on read
 * and widened back to int on write.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开通的城市
 */
public class Api_PLACE_City {
	/**
	 * 城市ID
	 */
	public long id;
	/**
	 * 城市的code
	 */
	public String cityCode;
	/**
	 * 城市的省份code
	 */
	public String provinceCode;
	/**
	 * 城市的名称
	 */
	public String name;
	/**
	 * 城市描述
	 */
	public String cityDesc;
	/**
	 * 纬度
	 */
	public double lat;
	/**
	 * 经度
	 */
	public double lng;
	/**
	 * 是否开通 1-是 0-否
	 */
	public byte isActive;
	/**
	 * 是否对外 1-是 0-否
	 */
	public byte isPublic;
	/**
	 * 是否允许开通 1-是 0-否
	 */
	public byte isEnable;
	/**
	 * 优先级
	 */
	public int priority;
	/**
	 * 城市分区列表
	 */
	public List<Api_PLACE_District> districtList;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_City
	 * @throws JSONException
	 */
	public static Api_PLACE_City deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_City
	 * @throws JSONException
	 */
	public static Api_PLACE_City deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_City pojo = new Api_PLACE_City();
			// optLong gives 0 when id is absent or not numeric.
			pojo.id = json.optLong("id");
			if (!json.isNull("cityCode")) {
				pojo.cityCode = json.optString("cityCode", null);
			}
			if (!json.isNull("provinceCode")) {
				pojo.provinceCode = json.optString("provinceCode", null);
			}
			if (!json.isNull("name")) {
				pojo.name = json.optString("name", null);
			}
			if (!json.isNull("cityDesc")) {
				pojo.cityDesc = json.optString("cityDesc", null);
			}
			// optDouble yields NaN when lat or lng is missing or not numeric, unlike the integer
			// fields, which default to 0.
			pojo.lat = json.optDouble("lat");
			pojo.lng = json.optDouble("lng");
			// The cast keeps only the low 8 bits, so 1 and 0 pass unchanged but 300 would become
			// 44.
			pojo.isActive = (byte) json.optInt("isActive");
			pojo.isPublic = (byte) json.optInt("isPublic");
			pojo.isEnable = (byte) json.optInt("isEnable");
			pojo.priority = json.optInt("priority");
			// A missing districtList stays null; entries that are not objects, or are empty
			// objects, are skipped, so list positions need not match the array.
			JSONArray districtListArray = json.optJSONArray("districtList");
			if (districtListArray != null) {
				int districtListSize = districtListArray.length();
				pojo.districtList = new ArrayList<Api_PLACE_District>(districtListSize);
				for (int districtListIndex = 0; districtListIndex < districtListSize; districtListIndex++) {
					JSONObject districtListItemObject = districtListArray.optJSONObject(districtListIndex);
					if (districtListItemObject != null && districtListItemObject != JSONObject.NULL && districtListItemObject.length() > 0) {
						Api_PLACE_District districtListItem = Api_PLACE_District.deserialize(districtListItemObject);
						pojo.districtList.add(districtListItem);
					}
				}
			}
			return pojo;
		}
		return null;
	}

	/**
	 * 序列化，不支持数组类型，成员为NULL，不序列化，返回JSONObject类型
	 *
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", this.id);
		if (this.cityCode != null) {
			json.put("cityCode", this.cityCode);
		}
		if (this.provinceCode != null) {
			json.put("provinceCode", this.provinceCode);
		}
		if (this.name != null) {
			json.put("name", this.name);
		}
		if (this.cityDesc != null) {
			json.put("cityDesc", this.cityDesc);
		}
		// JSONObject.put rejects NaN and infinite doubles with JSONException, so an instance read
		// from JSON lacking lat or lng fails here.
		json.put("lat", this.lat);
		json.put("lng", this.lng);
		// The byte is widened to int, so each flag is written as a plain JSON number.
		json.put("isActive", this.isActive);
		json.put("isPublic", this.isPublic);
		json.put("isEnable", this.isEnable);
		json.put("priority", this.priority);
		if (this.districtList != null) {
			JSONArray districtListArray = new JSONArray();
			for (Api_PLACE_District districtListItem : this.districtList) {
				if (districtListItem != null) {
					districtListArray.put(districtListItem.serialize());
				}
			}
			json.put("districtList", districtListArray);
		}
		return json;
	}
}
