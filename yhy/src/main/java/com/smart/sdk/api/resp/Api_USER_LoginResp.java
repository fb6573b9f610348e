/*
 * Models a login response with a token, an expiry, a user id, a lock time, a mobile number and a
 * guide flag, converted to and from org.json objects. The two strings are optional and are skipped
 * on output when null. The three longs and the boolean fall back to 0 or false when absent and are
 * always written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_LoginResp {
	
	/**
	 * Token信息
	 */
	public String token;
	
	/**
	 * 过期时间
	 */
	public long expire;
	
	/**
	 * 用户ID
	 */
	public long uid;
	
	/**
	 * 账号锁定的时间戳
	 */
	public long lockTime;
	
	/**
	 * 会员手机
	 */
	public String mobile;
	
	/**
	 * Read with optBoolean, so it is false unless the input holds true or the string "true".
	 */
	public boolean isGuide;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_LoginResp deserialize(String jsonStr)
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
	public static Api_USER_LoginResp deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_LoginResp model = new Api_USER_LoginResp();
		if (!jsonObj.isNull("token")) {
			model.token = jsonObj.optString("token", null);
		}
		// expire, uid and lockTime each become 0 when their key is missing or not numeric, so a
		// missing uid looks the same as a uid of 0.
		model.expire = jsonObj.optLong("expire");
		model.uid = jsonObj.optLong("uid");
		model.lockTime = jsonObj.optLong("lockTime");
		if (!jsonObj.isNull("mobile")) {
			model.mobile = jsonObj.optString("mobile", null);
		}
		model.isGuide = jsonObj.optBoolean("isGuide");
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
		if (this.token != null) {
			jsonObj.put("token", this.token);
		}
		jsonObj.put("expire", this.expire);
		jsonObj.put("uid", this.uid);
		jsonObj.put("lockTime", this.lockTime);
		if (this.mobile != null) {
			jsonObj.put("mobile", this.mobile);
		}
		jsonObj.put("isGuide", this.isGuide);
		return jsonObj;
	}

}
