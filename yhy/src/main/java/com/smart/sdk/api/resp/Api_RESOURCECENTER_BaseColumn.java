/*
 * Holds a titled column with an optional list of Api_RESOURCECENTER_BaseInfo entries and converts
 * it to and from JSON, passing each list element to that type. Both strings and the list stay null
 * when their keys are missing or JSON null, and serialize writes only the non-null ones. An
 * instance with nothing set therefore serializes to {}, which deserialize would turn back into
 * null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_BaseColumn {
	public String title;
	public String description;
	public List<Api_RESOURCECENTER_BaseInfo> clubCategoryList;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_BaseColumn}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BaseColumn deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_BaseColumn}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BaseColumn deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_BaseColumn res = new Api_RESOURCECENTER_BaseColumn();
		if (!json.isNull("title")) {
			res.title = json.optString("title", null);
		}
		if (!json.isNull("description")) {
			res.description = json.optString("description", null);
		}
		JSONArray clubCategoryListJsonArray = json.optJSONArray("clubCategoryList");
		if (null != clubCategoryListJsonArray) {
			int clubCategoryListLength = clubCategoryListJsonArray.length();
			res.clubCategoryList = new ArrayList<Api_RESOURCECENTER_BaseInfo>(clubCategoryListLength);
			for (int clubCategoryListIndex = 0; clubCategoryListIndex < clubCategoryListLength; ++clubCategoryListIndex) {
				JSONObject item = clubCategoryListJsonArray.optJSONObject(clubCategoryListIndex);
				// The length check means the element parse always receives a non-empty object, so
				// every entry added here is non-null. Non-object elements and {} are dropped
				// rather than kept as null.
				if (null != item && item != JSONObject.NULL && item.length() > 0){
					res.clubCategoryList.add(Api_RESOURCECENTER_BaseInfo.deserialize(item));
				}
			}
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_BaseColumn} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null != this.title) {
			json.put("title", this.title);
		}
		if (null != this.description) {
			json.put("description", this.description);
		}
		if (null != this.clubCategoryList) {
			JSONArray clubCategoryListJsonArray = new JSONArray();
			for (Api_RESOURCECENTER_BaseInfo clubCategoryListItem : this.clubCategoryList) {
				// Skipping null entries keeps serialize from dereferencing them, so the written
				// array then has fewer elements than the list.
				if (null != clubCategoryListItem) {
					clubCategoryListJsonArray.put(clubCategoryListItem.serialize());
				}
			}
			json.put("clubCategoryList", clubCategoryListJsonArray);
		}
		return json;
	}
}
