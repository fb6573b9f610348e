/*
 * Wraps a single courseId and converts it to and from org.json objects. The string deserialize
 * parses the text and passes it to the JSONObject deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程
 */
public class Api_TRAIN_SaveCourseResult {
	/**
	 * 课程id
	 */
	public long courseId;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_SaveCourseResult deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text throws JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_SaveCourseResult deserialize(JSONObject json) throws JSONException {
		// An empty object gives null, so {} yields null rather than a result with courseId 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_SaveCourseResult result = new Api_TRAIN_SaveCourseResult();
		
		// optLong gives 0 when courseId is missing or not numeric.
		result.courseId = json.optLong("courseId");
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("courseId", this.courseId);
		return json;
	}

	}
