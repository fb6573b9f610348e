/*
 * Converts a record of activity id, activity name and sign-in QR code URL to and from JSON.
 * deserialize returns null for null, empty or {} input; otherwise it reads activityId as 0 when
 * absent and leaves absent or JSON-null strings null. serialize always writes the id and writes
 * each string only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivityQRCodeInfo {

	// 活动标示ID
	public long activityId;
	// 活动名称
	public String activityName;
	// 签到二维码
	public String QRCodeUrl;

	public static Api_CLUB_ActivityQRCodeInfo deserialize(String json) throws JSONException {
		if( json != null && json.isEmpty() == false ) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_CLUB_ActivityQRCodeInfo deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		final Api_CLUB_ActivityQRCodeInfo instance = new Api_CLUB_ActivityQRCodeInfo();
		// 活动标示ID
		instance.activityId = json.optLong("activityId");
		// 活动名称
		if(json.isNull("activityName") == false) {
			instance.activityName = json.optString("activityName", null);
		}
		// 签到二维码
		if(json.isNull("QRCodeUrl") == false) {
			// The key is case-sensitive and must be spelled exactly QRCodeUrl to be read.
			instance.QRCodeUrl = json.optString("QRCodeUrl", null);
		}
		return instance;
	}

	public JSONObject serialize() throws JSONException {
		final JSONObject json = new JSONObject();
		// 活动标示ID
		json.put("activityId", this.activityId);
		// 活动名称
		if(this.activityName != null) {
			json.put("activityName", this.activityName);
		}
		// 签到二维码
		if(this.QRCodeUrl != null) {
			json.put("QRCodeUrl", this.QRCodeUrl);
		}
		return json;
	}
}
