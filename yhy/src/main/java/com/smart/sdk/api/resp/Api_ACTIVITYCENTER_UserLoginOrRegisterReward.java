/*
 * Maps a login or registration reward record between JSON text and public fields, in both
 * directions. deserialize(String) parses the text and hands it to deserialize(JSONObject), which
 * fills a new instance, and serialize builds the matching object. Strings are written only when
 * non-null and read back as null when missing or JSON null. follow is always written and reads as
 * false when absent.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录/注册可获取的奖品信息
 */
public class Api_ACTIVITYCENTER_UserLoginOrRegisterReward {

	/**
	 * 活动code
	 */
	public String activityCode;
	/**
	 * 用户code
	 */
	public String userCode;
	/**
	 * 是否关注
	 */
	public boolean follow;
	/**
	 * 验证key
	 */
	public String enableKey;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserLoginOrRegisterReward deserialize(String json) throws JSONException {
		// Null or empty text returns null without parsing. Text that is not a JSON object makes
		// the JSONObject constructor throw JSONException.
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
	public static Api_ACTIVITYCENTER_UserLoginOrRegisterReward deserialize(JSONObject json) throws JSONException {
		// An object with no keys returns null, not an instance with default fields, so a record
		// whose strings are all null cannot come back from its own output unless follow is
		// present.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			Api_ACTIVITYCENTER_UserLoginOrRegisterReward instance = new Api_ACTIVITYCENTER_UserLoginOrRegisterReward();
			// 活动code
			if (!json.isNull("activityCode"))
				instance.activityCode = json.optString("activityCode", null);
			// 用户code
			if (!json.isNull("userCode"))
				instance.userCode = json.optString("userCode", null);
			// 是否关注
			instance.follow = json.optBoolean("follow");
			// 验证key
			if (!json.isNull("enableKey"))
				instance.enableKey = json.optString("enableKey", null);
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
		// 活动code
		if (this.activityCode != null)
			json.put("activityCode", this.activityCode);
		// 用户code
		if (this.userCode != null)
			json.put("userCode", this.userCode);
		// 是否关注
		json.put("follow", this.follow);
		// 验证key
		if (this.enableKey != null)
			json.put("enableKey", this.enableKey);
		return json;
	}
	
}
