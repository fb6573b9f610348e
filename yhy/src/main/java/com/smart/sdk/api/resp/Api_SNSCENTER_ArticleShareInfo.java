/*
 * Holds the four optional sharing strings (title, detail, link and cover picture) and maps them to
 * and from an org.json object. Each string is copied only when present and non-null on the way in,
 * and only when non-null on the way out.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticleShareInfo {
	/**
	 * 推送标题
	 */
	public String shareTitle;

	/**
	 * 推送详情
	 */
	public String shareDetail;

	/**
	 * 推送链接
	 */
	public String shareUrl;

	/**
	 * 推送封面
	 */
	public String sharePictureUrl;

	public Api_SNSCENTER_ArticleShareInfo() {
	}

	public static Api_SNSCENTER_ArticleShareInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_ArticleShareInfo deserialize(JSONObject response) throws JSONException {
		// Because all four fields are optional strings, an input of {} returns null here rather
		// than an instance whose fields are all null.
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_ArticleShareInfo result = new Api_SNSCENTER_ArticleShareInfo();
		if (!response.isNull("shareTitle")) result.shareTitle = response.optString("shareTitle", null);
		if (!response.isNull("shareDetail")) result.shareDetail = response.optString("shareDetail", null);
		if (!response.isNull("shareUrl")) result.shareUrl = response.optString("shareUrl", null);
		if (!response.isNull("sharePictureUrl")) result.sharePictureUrl = response.optString("sharePictureUrl", null);
		return result;
	}

	/**
	 * An instance with all four fields null serializes to {}. Passing that back into deserialize
	 * gives null, not an empty instance.
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		if (shareTitle != null) result.put("shareTitle", shareTitle);
		if (shareDetail != null) result.put("shareDetail", shareDetail);
		if (shareUrl != null) result.put("shareUrl", shareUrl);
		if (sharePictureUrl != null) result.put("sharePictureUrl", sharePictureUrl);
		return result;
	}
}
