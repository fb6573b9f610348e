/*
 * Holds an orgId and a courseId and converts them to and from org.json objects. The string
 * deserialize parses the text and passes it to the JSONObject deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生列表查询参数
 */
public class Api_TRAIN_StudentQueryParam {
	/**
	 * 机构id
	 */
	public long orgId;
	/**
	 * 课程id
	 */
	public long courseId;

	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentQueryParam deserialize(String json) throws org.json.JSONException {
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentQueryParam deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than an instance with both ids 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_StudentQueryParam result = new Api_TRAIN_StudentQueryParam();
		
		// Each id defaults to 0 when its key is missing or not numeric.
		result.orgId = json.optLong("orgId");
		result.courseId = json.optLong("courseId");
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		// Both ids are always written, even when they are 0.
		json.put("orgId", this.orgId);
		json.put("courseId", this.courseId);
		return json;
	}

	}
