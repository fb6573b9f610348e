/*
 * Converts a banner record between a JSONObject and four public fields. bannerId is always present
 * as a long, and the three strings are optional.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_BannerDto {
	public long bannerId;
	public String cover;
	public String bannerType;
	public String url;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_BannerDto}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BannerDto deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_BannerDto}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_BannerDto deserialize(JSONObject json) throws JSONException {
		// An empty object such as {} returns null rather than a banner with bannerId 0.
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_BannerDto res = new Api_RESOURCECENTER_BannerDto();
		// A missing or non-numeric id becomes 0. Because the primitive is always put, serialize
		// writes it back as 0.
		res.bannerId = json.optLong("bannerId");
		if (!json.isNull("cover")) {
			res.cover = json.optString("cover", null);
		}
		if (!json.isNull("bannerType")) {
			res.bannerType = json.optString("bannerType", null);
		}
		if (!json.isNull("url")) {
			res.url = json.optString("url", null);
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_BannerDto} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("bannerId", this.bannerId);
		// Null strings are left out of the output, so keys that were absent stay absent after a
		// round trip.
		if (null != this.cover) {
			json.put("cover", this.cover);
		}
		if (null != this.bannerType) {
			json.put("bannerType", this.bannerType);
		}
		if (null != this.url) {
			json.put("url", this.url);
		}
		return json;
	}
}
