/*
 * Describes one period of a course class and converts it to and from JSONObject: an id, a type
 * code with its name, and a begin and an end value stored as long.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseClassPeriodInfo {
	public long id;
	public int courseClassType;
	public String courseClassTypeName;
	public long timeBigin;
	public long timeEnd;
		
	public Api_TRAIN_CourseClassPeriodInfo(){
	}
	
	public static Api_TRAIN_CourseClassPeriodInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_CourseClassPeriodInfo deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or an object with no keys yields null.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_CourseClassPeriodInfo model = new Api_TRAIN_CourseClassPeriodInfo();
		model.id = json.optLong("id");
		model.courseClassType = json.optInt("courseClassType");
		if (!json.isNull("courseClassTypeName")) {
			model.courseClassTypeName = json.optString("courseClassTypeName", null);
		}
		// timeBigin and timeEnd each become 0 when absent or non-numeric, so a period with neither
		// key set reads as 0 to 0.
		model.timeBigin = json.optLong("timeBigin");
		model.timeEnd = json.optLong("timeEnd");
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		json.put("courseClassType", courseClassType);
		// courseClassTypeName is the only optional key; every other field is always written.
		if (courseClassTypeName != null) {
			json.put("courseClassTypeName", courseClassTypeName);
		}
		json.put("timeBigin", timeBigin);
		json.put("timeEnd", timeEnd);
		return json;
	}
}
