/*
 * Holds one class entry of a course and converts it to and from JSONObject: an id, a name, a text
 * description, a picture URL with its type, and a callback id.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_CourseClassDetailInfo {
	public long id;
	public String className;
	public String classTextDesc;
	public String classPicUrl;
	public int classPicType;
	public String picCallbackId;
		
	public Api_TRAIN_CourseClassDetailInfo(){
	}
	
	public static Api_TRAIN_CourseClassDetailInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_CourseClassDetailInfo deserialize(JSONObject json) throws JSONException {
		// Returns null for null, JSON null or an empty object; for any other object, missing keys
		// fall back to 0 or null.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_CourseClassDetailInfo model = new Api_TRAIN_CourseClassDetailInfo();
		model.id = json.optLong("id");
		// isNull covers both a missing key and JSON null, so each of these strings stays null in
		// either case.
		if (!json.isNull("className")) {
			model.className = json.optString("className", null);
		}
		if (!json.isNull("classTextDesc")) {
			model.classTextDesc = json.optString("classTextDesc", null);
		}
		if (!json.isNull("classPicUrl")) {
			model.classPicUrl = json.optString("classPicUrl", null);
		}
		// classPicType defaults to 0 when it is missing or non-numeric.
		model.classPicType = json.optInt("classPicType");
		if (!json.isNull("picCallbackId")) {
			model.picCallbackId = json.optString("picCallbackId", null);
		}
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("id", id);
		// Null strings are skipped, while id and classPicType are always written.
		if (className != null) {
			json.put("className", className);
		}
		if (classTextDesc != null) {
			json.put("classTextDesc", classTextDesc);
		}
		if (classPicUrl != null) {
			json.put("classPicUrl", classPicUrl);
		}
		json.put("classPicType", classPicType);
		if (picCallbackId != null) {
			json.put("picCallbackId", picCallbackId);
		}
		return json;
	}
}
