/*
 * Maps a card record between a JSONObject and public fields. The ids and the remaining count are
 * primitives that are always read and written, defaulting to 0. The name, image URL and place name
 * are optional strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_CardDto {
	/**
	 * The JSON key is exactly this field name in both deserialize and serialize, so the two must
	 * be changed together.
	 */
	public long catdId;
	public String catdName;
	public String imgUrl;
	public int remainNum;
	public long placeId;
	public String placeName;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_CardDto}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_CardDto deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_CardDto}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_CardDto deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_CardDto res = new Api_RESOURCECENTER_CardDto();
		res.catdId = json.optLong("catdId");
		if (!json.isNull("catdName")) {
			res.catdName = json.optString("catdName", null);
		}
		if (!json.isNull("imgUrl")) {
			res.imgUrl = json.optString("imgUrl", null);
		}
		// A missing remainNum reads as 0, the same value a real count of zero gives, and serialize
		// writes it back as 0.
		res.remainNum = json.optInt("remainNum");
		res.placeId = json.optLong("placeId");
		if (!json.isNull("placeName")) {
			res.placeName = json.optString("placeName", null);
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_CardDto} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("catdId", this.catdId);
		if (null != this.catdName) {
			json.put("catdName", this.catdName);
		}
		if (null != this.imgUrl) {
			json.put("imgUrl", this.imgUrl);
		}
		json.put("remainNum", this.remainNum);
		json.put("placeId", this.placeId);
		if (null != this.placeName) {
			json.put("placeName", this.placeName);
		}
		return json;
	}
}
