/*
 * Holds the ids and cover picture URL for one article in a batch cover-image update and converts
 * it to and from JSON. The three ids are always written and the URL only when non-null.
 * deserialize reads absent ids as 0 and an absent or JSON-null URL as null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量修改文章内封面图片,文章基础信息
 */
public class Api_SNSCENTER_ArticleBatchInfo {
	/**
	 * id
	 */
	public long id;
	/**
	 * ugcId
	 */
	public long ugcId;
	/**
	 * 发布人ID
	 */
	public long publishAccount;
	/**
	 * 文章图片Url
	 */
	public String coverPictureUrl;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject data = new JSONObject();
		//id
		data.put("id", this.id);
		//ugcId
		data.put("ugcId", this.ugcId);
		//发布人ID
		data.put("publishAccount", this.publishAccount);
		//文章图片Url
		if (coverPictureUrl != null) {
			data.put("coverPictureUrl", this.coverPictureUrl);
		}
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleBatchInfo deserialize(JSONObject data)
			throws JSONException {
		// Null or an empty object gives null; because serialize always writes the ids, its own
		// output never does.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SNSCENTER_ArticleBatchInfo result = new Api_SNSCENTER_ArticleBatchInfo();
		// A missing or non-numeric id becomes 0.
		result.id = data.optLong("id");
		result.ugcId = data.optLong("ugcId");
		result.publishAccount = data.optLong("publishAccount");
		if (!data.isNull("coverPictureUrl")) {
			result.coverPictureUrl = data.optString("coverPictureUrl", null);
		}
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleBatchInfo deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
