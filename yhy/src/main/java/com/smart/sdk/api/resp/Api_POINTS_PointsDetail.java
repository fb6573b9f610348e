/*
 * Maps a single points record between JSON and fields, and Api_POINTS_PointDetailQueryResult reads
 * one for each list entry; serialize writes the title only when set and both numbers always.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分记录
 */
public class Api_POINTS_PointsDetail {

	/**
	 * 标题
	 * 
	 * mode:optional
	 */
	public String title;
	/**
	 * 金额
	 * 
	 * mode:required
	 */
	public long amount;
	/**
	 * 交易时间
	 * 
	 * mode:required
	 */
	public long created;

	public Api_POINTS_PointsDetail() {
	}

	public static Api_POINTS_PointsDetail deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Returns null for null, JSONObject.NULL or {}.
	 */
	public static Api_POINTS_PointsDetail deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_POINTS_PointsDetail apiObj = new Api_POINTS_PointsDetail();
		// A missing or JSON-null title leaves the field null.
		if (!apiObject.isNull("title")) {
			Object tmpData;
			tmpData = apiObject.optString("title", null);
			apiObj.title = (String) tmpData;
		}
		 {
			Object tmpData;
			// amount and created read as 0 when absent or not numeric, so a missing amount cannot
			// be told apart from a zero one.
			tmpData = apiObject.optLong("amount");
			apiObj.amount = (Long) tmpData;
		}
		 {
			Object tmpData;
			tmpData = apiObject.optLong("created");
			apiObj.created = (Long) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		if (this.title != null) jsonObject.put("title", this.title);
		jsonObject.put("amount", this.amount);
		jsonObject.put("created", this.created);

		return jsonObject;
	}
}
