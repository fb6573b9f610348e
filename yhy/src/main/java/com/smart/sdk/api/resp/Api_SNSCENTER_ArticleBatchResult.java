/*
 * Holds the outcome of a batch cover-image update, a success flag and the count of articles
 * without a cover picture, and converts it to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量修改文章内封面图片,返回结果
 */
public class Api_SNSCENTER_ArticleBatchResult {
	/**
	 * 是否成功
	 */
	public boolean success;
	/**
	 * 没配置封面图的文章数
	 */
	public int notPicCount;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject data = new JSONObject();
		//是否成功
		data.put("success", this.success);
		//没配置封面图的文章数
		data.put("notPicCount", this.notPicCount);
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleBatchResult deserialize(JSONObject data)
			throws JSONException {
		// Null or {} gives null; a missing notPicCount reads as 0 and a missing success as false.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SNSCENTER_ArticleBatchResult result = new Api_SNSCENTER_ArticleBatchResult();
		result.success = data.optBoolean("success");
		result.notPicCount = data.optInt("notPicCount");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleBatchResult deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
