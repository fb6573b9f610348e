/*
 * Builds and reads the query parameters for lottery records: an activity code, a nested paging
 * object, and a start and end time. deserialize(JSONObject) reads the paging part through
 * Api_ACTIVITYCENTER_PageInfo.deserialize, and serialize writes it through that object's
 * serialize. Both classes must therefore agree on its keys. Nothing here checks that the start
 * time comes before the end time.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户抽奖记录请求查询参数
 */
public class Api_ACTIVITYCENTER_UserLotteryRecordQueryParam {

	/**
	 * 活动编号
	 */
	public String activityCode;
	/**
	 * 分页信息
	 */
	public Api_ACTIVITYCENTER_PageInfo pageInfo;
	/**
	 * 时间范围起始
	 */
	public long queryStartTime;
	/**
	 * 时间范围结束
	 */
	public long queryEndTime;
	
	/**
	 * 反序列化
	 * @param json JSON字符串
	 * @return 返回反序列化后的实例对象
	 * @throws JSONException
	 */
	public static Api_ACTIVITYCENTER_UserLotteryRecordQueryParam deserialize(String json) throws JSONException {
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
	public static Api_ACTIVITYCENTER_UserLotteryRecordQueryParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		} else {
			// optJSONObject gives null when pageInfo is missing or not an object, and that null is
			// passed on to Api_ACTIVITYCENTER_PageInfo.deserialize. Both times default to 0 when
			// absent.
			Api_ACTIVITYCENTER_UserLotteryRecordQueryParam instance = new Api_ACTIVITYCENTER_UserLotteryRecordQueryParam();
			// 活动编号
			if (!json.isNull("activityCode"))
				instance.activityCode = json.optString("activityCode", null);
			// 分页信息
			instance.pageInfo = Api_ACTIVITYCENTER_PageInfo.deserialize(json.optJSONObject("pageInfo"));
			// 时间范围起始
			instance.queryStartTime = json.optLong("queryStartTime");
			// 时间范围结束
			instance.queryEndTime = json.optLong("queryEndTime");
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
		// 时间范围起始
		json.put("queryStartTime", this.queryStartTime);
		// 时间范围结束
		json.put("queryEndTime", this.queryEndTime);
		return json;
	}
	
}
