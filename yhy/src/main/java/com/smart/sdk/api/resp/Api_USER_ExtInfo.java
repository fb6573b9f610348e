/*
 * Carries extra user details (an activity code, a nickname, a random-nickname flag and a user
 * code) and converts them to and from org.json objects. The three strings are optional and are
 * omitted from the output when null. The boolean has no absent state and is always emitted.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_ExtInfo {
	
	/**
	 * 营销ID
	 */
	public String activityCode;
	
	/**
	 * 用户昵称
	 */
	public String nickname;
	
	/**
	 * 随机昵称生成:true生成，false不生成
	 */
	public boolean randomNickName;
	
	/**
	 * 用户ID
	 */
	public String userCode;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_ExtInfo deserialize(String jsonStr)
			throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	/**
	 * 反序列化
	 * 
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_ExtInfo deserialize(JSONObject jsonObj)
			throws JSONException {
		// Returns null for a null, JSON-null or empty object, so callers must null-check the
		// result.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_ExtInfo model = new Api_USER_ExtInfo();
		if (!jsonObj.isNull("activityCode")) {
			model.activityCode = jsonObj.optString("activityCode", null);
		}
		if (!jsonObj.isNull("nickname")) {
			model.nickname = jsonObj.optString("nickname", null);
		}
		// optBoolean yields false for a missing key, and org.json also accepts the strings "true"
		// and "false" here.
		model.randomNickName = jsonObj.optBoolean("randomNickName");
		if (!jsonObj.isNull("userCode")) {
			model.userCode = jsonObj.optString("userCode", null);
		}
		return model;
	}
	
	/**
	 * 序列化
	 * 
	 * @return
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject jsonObj = new JSONObject();
		if (this.activityCode != null) {
			jsonObj.put("activityCode", this.activityCode);
		}
		if (this.nickname != null) {
			jsonObj.put("nickname", this.nickname);
		}
		// Written every time, so a default false becomes an explicit false in the output.
		jsonObj.put("randomNickName", this.randomNickName);
		if (this.userCode != null) {
			jsonObj.put("userCode", this.userCode);
		}
		return jsonObj;
	}

}
