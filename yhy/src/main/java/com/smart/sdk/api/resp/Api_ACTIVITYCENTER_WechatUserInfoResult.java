/*
 * Holds a user profile returned from a WeChat login and converts it to and from JSON. The profile
 * has an openId, nickname, sex, province, city, country, avatar address, privilege and unionId.
 * deserialize(String) parses text and delegates to deserialize(JSONObject), and serialize writes
 * each field back under the same key. sex is the only numeric field and is always written. Every
 * other field is a String, written only when non-null and read as null when missing or JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信用户信息类
 */
public class Api_ACTIVITYCENTER_WechatUserInfoResult {

	/**
	 * 用户在应用授权作用域内的ID
	 */
	public String openId;
	/**
	 * 用户昵称
	 */
	public String nickName;
	/**
	 * 用户性别
	 */
	public int sex;
	/**
	 * 用户所属省份
	 */
	public String province;
	/**
	 * 用户所属城市
	 */
	public String city;
	/**
	 * 用户所属国家
	 */
	public String country;
	/**
	 * 用户头像
	 */
	public String headimgurl;
	/**
	 * 用户特权信息
	 */
	public String privilege;
	/**
	 * 用户的唯一标识
	 */
	public String unionId;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_WechatUserInfoResult deserialize(String json) throws JSONException {
		// Null or empty text returns null. Malformed text makes the JSONObject constructor throw
		// JSONException.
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
	public static Api_ACTIVITYCENTER_WechatUserInfoResult deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null instead of an empty profile.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// sex reads as 0 when absent or not numeric, so an absent value looks the same as a
			// sent 0. privilege goes through optString, so if the JSON holds an array there, the
			// field receives that array's JSON text, for example ["a","b"]. serialize then writes
			// it back as a string rather than an array.
			Api_ACTIVITYCENTER_WechatUserInfoResult instance = new Api_ACTIVITYCENTER_WechatUserInfoResult();
			// 用户在应用授权作用域内的ID
			if (!json.isNull("openId"))
				instance.openId = json.optString("openId", null);
			// 用户昵称
			if (!json.isNull("nickName"))
				instance.nickName = json.optString("nickName", null);
			// 用户性别
			instance.sex = json.optInt("sex");
			// 用户所属省份
			if (!json.isNull("province"))
				instance.province = json.optString("province", null);
			// 用户所属城市
			if (!json.isNull("city"))
				instance.city = json.optString("city", null);
			// 用户所属国家
			if (!json.isNull("country"))
				instance.country = json.optString("country", null);
			// 用户头像
			if (!json.isNull("headimgurl"))
				instance.headimgurl = json.optString("headimgurl", null);
			// 用户特权信息
			if (!json.isNull("privilege"))
				instance.privilege = json.optString("privilege", null);
			// 用户的唯一标识
			if (!json.isNull("unionId"))
				instance.unionId = json.optString("unionId", null);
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
		// 用户在应用授权作用域内的ID
		if (this.openId != null)
			json.put("openId", this.openId);
		// 用户昵称
		if (this.nickName != null)
			json.put("nickName", this.nickName);
		// 用户性别
		json.put("sex", this.sex);
		// 用户所属省份
		if (this.province != null)
			json.put("province", this.province);
		// 用户所属城市
		if (this.city != null)
			json.put("city", this.city);
		// 用户所属国家
		if (this.country != null)
			json.put("country", this.country);
		// 用户头像
		if (this.headimgurl != null)
			json.put("headimgurl", this.headimgurl);
		// 用户特权信息
		if (this.privilege != null)
			json.put("privilege", this.privilege);
		// 用户的唯一标识
		if (this.unionId != null)
			json.put("unionId", this.unionId);
		return json;
	}
	
}
