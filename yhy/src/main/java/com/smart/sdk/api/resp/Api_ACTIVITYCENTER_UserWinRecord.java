package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中奖凭证记录类
 */
public class Api_ACTIVITYCENTER_UserWinRecord {

	/**
	 * 凭证串
	 */
	public String ticket;
	/**
	 * 过期时间戳
	 */
	public long expirationDate;

	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserWinRecord deserialize(String json) throws JSONException {
		// Null or empty text returns null. Malformed text throws JSONException.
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
	public static Api_ACTIVITYCENTER_UserWinRecord deserialize(JSONObject json) throws JSONException {
		// An empty object returns null rather than an instance with defaults.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// expirationDate reads as 0 when missing or not numeric.
			Api_ACTIVITYCENTER_UserWinRecord instance = new Api_ACTIVITYCENTER_UserWinRecord();
			// 凭证串
			if (!json.isNull("ticket"))
				instance.ticket = json.optString("ticket", null);
			// 过期时间戳
			instance.expirationDate = json.optLong("expirationDate");
			return instance;
		}
	}
	
	/**
	 * 序列化
	 * @return 返回生成的JSONObject对象值
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		// expirationDate is always written, even when it is 0. ticket is written only when
		// non-null.
		JSONObject json = new JSONObject();
		// 凭证串
		if (this.ticket != null)
			json.put("ticket", this.ticket);
		// 过期时间戳
		json.put("expirationDate", this.expirationDate);
		return json;
	}
	
}
