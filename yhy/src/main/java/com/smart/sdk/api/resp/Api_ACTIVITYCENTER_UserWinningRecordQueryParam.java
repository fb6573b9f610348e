/*
 * Holds the query parameters for member winning records: an activity code and a nested paging
 * object. deserialize(JSONObject) reads the paging part through
 * Api_ACTIVITYCENTER_PageInfo.deserialize, and serialize writes it through that object's
 * serialize, so the two classes must agree on its keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中奖记录查询参数
 */
public class Api_ACTIVITYCENTER_UserWinningRecordQueryParam {

	/**
	 * 活动编号
	 */
	public String activityCode;
	/**
	 * 分页信息
	 */
	public Api_ACTIVITYCENTER_PageInfo pageInfo;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserWinningRecordQueryParam deserialize(String json) throws JSONException {
		// Null or empty text returns null without parsing.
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
	public static Api_ACTIVITYCENTER_UserWinningRecordQueryParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// The activity code stays null when missing or JSON null. optJSONObject returns null
			// when pageInfo is absent or not an object, and that null is what gets passed to
			// Api_ACTIVITYCENTER_PageInfo.deserialize.
			Api_ACTIVITYCENTER_UserWinningRecordQueryParam instance = new Api_ACTIVITYCENTER_UserWinningRecordQueryParam();
			// 活动编号
			if (!json.isNull("activityCode"))
				instance.activityCode = json.optString("activityCode", null);
			// 分页信息
			instance.pageInfo = Api_ACTIVITYCENTER_PageInfo.deserialize(json.optJSONObject("pageInfo"));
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
		// 活动编号
		if (this.activityCode != null)
			json.put("activityCode", this.activityCode);
		// 分页信息
		if (this.pageInfo != null)
			json.put("pageInfo", this.pageInfo.serialize());
		return json;
	}
	
}
