/*
 * Carries one entry made of an id, three descriptive strings and an image reference, and maps it
 * to and from a JSONObject. Api_RESOURCECENTER_BaseColumn uses it for each clubCategoryList
 * element.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_BaseInfo {
	public long id;
	public String title;
	public String bizCode;
	public String description;
	public String img_url;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_BaseInfo}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BaseInfo deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_BaseInfo}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BaseInfo deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_BaseInfo res = new Api_RESOURCECENTER_BaseInfo();
		// The id is read unconditionally, and a missing, null or non-numeric value gives 0.
		res.id = json.optLong("id");
		if (!json.isNull("title")) {
			res.title = json.optString("title", null);
		}
		if (!json.isNull("bizCode")) {
			res.bizCode = json.optString("bizCode", null);
		}
		if (!json.isNull("description")) {
			res.description = json.optString("description", null);
		}
		// This key uses an underscore, unlike the camel-case keys around it, and serialize writes
		// the same spelling, so both directions must be changed together.
		if (!json.isNull("img_url")) {
			res.img_url = json.optString("img_url", null);
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_BaseInfo} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// The id is always written, so an id of 0 appears in the output even when the source had
		// none.
		json.put("id", this.id);
		if (null != this.title) {
			json.put("title", this.title);
		}
		if (null != this.bizCode) {
			json.put("bizCode", this.bizCode);
		}
		if (null != this.description) {
			json.put("description", this.description);
		}
		if (null != this.img_url) {
			json.put("img_url", this.img_url);
		}
		return json;
	}
}
