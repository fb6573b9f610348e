/*
 * Wraps a list of categories for JSON transfer and delegates each element to Api_PLACE_Category in
 * both directions. deserialize(JSONObject) reads only the categoryList array, and serialize()
 * rebuilds only that key. Elements that are null or not objects are dropped on the way in and on
 * the way out, so positions may shift.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_CategoryListResult {
	/**
	 * 类型列表
	 */
	public List<Api_PLACE_Category> categoryList;

	/**
	 * 反序列化，不支持数组类型，NULL，直接返回NULL
	 *
	 * @param data String
	 * @return Api_PLACE_CategoryListResult
	 * @throws JSONException
	 */
	public static Api_PLACE_CategoryListResult deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(data));
	}

	/**
	 * 反序列化，JSONObject类型
	 *
	 * @param json 为JSONObject类型，不支持数组类型，NULL，字段数小于1，直接返回NULL
	 * @return Api_PLACE_CategoryListResult
	 * @throws JSONException
	 */
	public static Api_PLACE_CategoryListResult deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_PLACE_CategoryListResult pojo = new Api_PLACE_CategoryListResult();
			// A missing or non-array categoryList leaves the field null, while an empty array
			// gives an empty list.
			JSONArray categoryListArray = json.optJSONArray("categoryList");
			if (categoryListArray != null) {
				int categoryListSize = categoryListArray.length();
				pojo.categoryList = new ArrayList<Api_PLACE_Category>(categoryListSize);
				for (int categoryListIndex = 0; categoryListIndex < categoryListSize; categoryListIndex++) {
					// optJSONObject gives null for entries that are not objects; those and empty
					// objects are skipped, so [{},{"categoryId":3}] yields a one-element list.
					// Every object that passes is non-empty, so Api_PLACE_Category.deserialize
					// returns a value and the list holds no nulls.
					JSONObject categoryListItemObject = categoryListArray.optJSONObject(categoryListIndex);
					if (categoryListItemObject != null && categoryListItemObject != JSONObject.NULL && categoryListItemObject.length() > 0) {
						Api_PLACE_Category categoryListItem = Api_PLACE_Category.deserialize(categoryListItemObject);
						pojo.categoryList.add(categoryListItem);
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
		if (this.categoryList != null) {
			JSONArray categoryListArray = new JSONArray();
			for (Api_PLACE_Category categoryListItem : this.categoryList) {
				// Null elements are skipped, so the output array can be shorter than the list.
				if (categoryListItem != null) {
					categoryListArray.put(categoryListItem.serialize());
				}
			}
			json.put("categoryList", categoryListArray);
		}
		return json;
	}
}
