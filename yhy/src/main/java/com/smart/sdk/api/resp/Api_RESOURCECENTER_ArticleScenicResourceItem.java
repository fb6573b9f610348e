/*
 * Converts a scenic-resource entry between JSON and public fields, following the same pattern as
 * the other response types. The string fields and the city list are optional and stay null when
 * absent, while the resourcePrice long is always read and written. The String overload only
 * screens out null or empty text before passing a parsed JSONObject to the object overload.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleScenicResourceItem {
	public String resourcePic;
	public String resourceName;
	public String itemType;
	public List<String> resourceCity;
	public long resourcePrice;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_ArticleScenicResourceItem}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleScenicResourceItem deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_ArticleScenicResourceItem}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleScenicResourceItem deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_ArticleScenicResourceItem res = new Api_RESOURCECENTER_ArticleScenicResourceItem();
		if (!json.isNull("resourcePic")) {
			res.resourcePic = json.optString("resourcePic", null);
		}
		if (!json.isNull("resourceName")) {
			res.resourceName = json.optString("resourceName", null);
		}
		if (!json.isNull("itemType")) {
			res.itemType = json.optString("itemType", null);
		}
		// optJSONArray gives null for a missing key or for a value that is not an array. A single
		// city sent as a plain string therefore leaves resourceCity null rather than holding one
		// element.
		JSONArray resourceCityJsonArray = json.optJSONArray("resourceCity");
		if (null != resourceCityJsonArray) {
			int resourceCityLength = resourceCityJsonArray.length();
			res.resourceCity = new ArrayList<String>(resourceCityLength);
			for (int resourceCityIndex = 0; resourceCityIndex < resourceCityLength; ++resourceCityIndex) {
				if (!resourceCityJsonArray.isNull(resourceCityIndex)) {
					res.resourceCity.add(resourceCityJsonArray.optString(resourceCityIndex, null));
				} else {
					// The list size equals the loop index at this point, so the indexed add
					// appends null and the list stays the same length as the JSON array.
					res.resourceCity.add(resourceCityIndex, null);
				}
			}
		}
		// A missing or non-numeric price reads as 0, and serialize then writes it back as an
		// explicit 0.
		res.resourcePrice = json.optLong("resourcePrice");
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_ArticleScenicResourceItem} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null != this.resourcePic) {
			json.put("resourcePic", this.resourcePic);
		}
		if (null != this.resourceName) {
			json.put("resourceName", this.resourceName);
		}
		if (null != this.itemType) {
			json.put("itemType", this.itemType);
		}
		if (null != this.resourceCity) {
			JSONArray resourceCityJsonArray = new JSONArray();
			for (String resourceCityItem : this.resourceCity) {
				resourceCityJsonArray.put(resourceCityItem);
			}
			json.put("resourceCity", resourceCityJsonArray);
		}
		json.put("resourcePrice", this.resourcePrice);
		return json;
	}
}
