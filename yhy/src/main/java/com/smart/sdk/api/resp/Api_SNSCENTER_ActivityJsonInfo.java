/*
 * Holds an article's linked activity title and description and converts them to and from JSON,
 * writing each string only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章关联活动,实体类
 */
public class Api_SNSCENTER_ActivityJsonInfo {
	//活动标题
	public String activityTitle;
	//活动描述
	public String avtivityDec;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// With both strings null the result is an empty object, which deserialize turns into null
		// rather than an instance, unlike types whose always-written numeric fields keep the
		// object non-empty.
		JSONObject data = new JSONObject();
		//活动标题
		if (activityTitle != null) {
			data.put("activityTitle", this.activityTitle);
		}
		//活动描述
		if (avtivityDec != null) {
			data.put("avtivityDec", this.avtivityDec);
		}
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ActivityJsonInfo deserialize(JSONObject data)
			throws JSONException {
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SNSCENTER_ActivityJsonInfo result = new Api_SNSCENTER_ActivityJsonInfo();
		// The key avtivityDec is written and read with that exact spelling, so any producer must
		// send it spelled the same way.
		if (!data.isNull("activityTitle")) {
			result.activityTitle = data.optString("activityTitle", null);
		}
		if (!data.isNull("avtivityDec")) {
			result.avtivityDec = data.optString("avtivityDec", null);
		}
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ActivityJsonInfo deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
