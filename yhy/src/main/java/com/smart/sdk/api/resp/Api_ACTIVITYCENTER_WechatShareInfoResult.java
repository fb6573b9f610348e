/*
 * Holds four share-signing values and converts them to and from JSON: an app id, a timestamp, a
 * random string and a signature. deserialize(String) parses text and delegates to
 * deserialize(JSONObject), and serialize writes the same four keys back. Each field is a String,
 * written only when non-null and read as null when its key is missing or JSON null. timestamp is
 * kept as text, not as a number.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信分享参数信息
 */
public class Api_ACTIVITYCENTER_WechatShareInfoResult {

	/**
	 * 分享用户AppId
	 */
	public String appId;
	/**
	 * 时间戳
	 */
	public String timestamp;
	/**
	 * 随机字符串
	 */
	public String nonceStr;
	/**
	 * 签名
	 */
	public String signature;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_WechatShareInfoResult deserialize(String json) throws JSONException {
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
	public static Api_ACTIVITYCENTER_WechatShareInfoResult deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null rather than an instance with four null fields.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// optString turns a numeric value into its text, so a timestamp sent as 1500 is stored
			// as "1500". serialize then writes it back as a string, not a number.
			Api_ACTIVITYCENTER_WechatShareInfoResult instance = new Api_ACTIVITYCENTER_WechatShareInfoResult();
			// 分享用户AppId
			if (!json.isNull("appId"))
				instance.appId = json.optString("appId", null);
			// 时间戳
			if (!json.isNull("timestamp"))
				instance.timestamp = json.optString("timestamp", null);
			// 随机字符串
			if (!json.isNull("nonceStr"))
				instance.nonceStr = json.optString("nonceStr", null);
			// 签名
			if (!json.isNull("signature"))
				instance.signature = json.optString("signature", null);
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
		// 分享用户AppId
		if (this.appId != null)
			json.put("appId", this.appId);
		// 时间戳
		if (this.timestamp != null)
			json.put("timestamp", this.timestamp);
		// 随机字符串
		if (this.nonceStr != null)
			json.put("nonceStr", this.nonceStr);
		// 签名
		if (this.signature != null)
			json.put("signature", this.signature);
		return json;
	}
	
}
