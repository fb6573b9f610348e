/*
 * Converts one category record between JSON and its four public fields: deserialize(String) parses
 * the text and delegates to deserialize(JSONObject), and serialize() writes the fields back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_Category {
	/**
	 * 类型ID
	 */
	public int categoryId;
	/**
	 * 类型名称
	 */
	public String categoryName;
	/**
	 * 类型icon
	 */
	public String icon;
	/**
	 * 优先级
	 */
	public int priority;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_Category
	 * @throws JSONException
	 */
	public static Api_PLACE_Category deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_Category
	 * @throws JSONException
	 */
	public static Api_PLACE_Category deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_Category pojo = new Api_PLACE_Category();
			// optInt returns 0 for a missing or non-numeric value, so an absent categoryId or
			// priority cannot be told apart from 0.
			pojo.categoryId = json.optInt("categoryId");
			if (!json.isNull("categoryName")) {
				pojo.categoryName = json.optString("categoryName", null);
			}
			if (!json.isNull("icon")) {
				pojo.icon = json.optString("icon", null);
			}
			pojo.priority = json.optInt("priority");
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
		// categoryId and priority are always written, even when they were missing from the parsed
		// input, while null strings are left out.
		json.put("categoryId", this.categoryId);
		if (this.categoryName != null) {
			json.put("categoryName", this.categoryName);
		}
		if (this.icon != null) {
			json.put("icon", this.icon);
		}
		json.put("priority", this.priority);
		return json;
	}
}
