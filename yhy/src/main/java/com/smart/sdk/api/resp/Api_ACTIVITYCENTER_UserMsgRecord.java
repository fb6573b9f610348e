/*
 * Converts a user's avatar, nickname and phone number between JSON and public string fields.
 * deserialize(String) parses text and passes the object to deserialize(JSONObject), and serialize
 * writes the reverse. Each field is written only when non-null, and reads as null when missing or
 * JSON null. A numeric phoneNum such as 12345 is read back as the string "12345".
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息记录
 */
public class Api_ACTIVITYCENTER_UserMsgRecord {

	/**
	 * 头像
	 */
	public String headPic;
	/**
	 * 昵称
	 */
	public String nickName;
	/**
	 * 手机号
	 */
	public String phoneNum;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserMsgRecord deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(json));
		}
	}
	
	/**
	 * 反序列化
	 * @param json JSONObject值
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserMsgRecord deserialize(JSONObject json) throws JSONException {
		// An empty or null object returns null. A record whose three fields are all null therefore
		// serializes to {} and comes back as null rather than as an instance.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			Api_ACTIVITYCENTER_UserMsgRecord instance = new Api_ACTIVITYCENTER_UserMsgRecord();
			// 头像
			if (!json.isNull("headPic"))
				instance.headPic = json.optString("headPic", null);
			// 昵称
			if (!json.isNull("nickName"))
				instance.nickName = json.optString("nickName", null);
			// 手机号
			if (!json.isNull("phoneNum"))
				instance.phoneNum = json.optString("phoneNum", null);
			return instance;
		}
	}
	
	/**
	 * 序列化
	 * @return 返回生成的JSONObject对象值
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// 头像
		if (this.headPic != null)
			json.put("headPic", this.headPic);
		// 昵称
		if (this.nickName != null)
			json.put("nickName", this.nickName);
		// 手机号
		if (this.phoneNum != null)
			json.put("phoneNum", this.phoneNum);
		return json;
	}
	
}
