/*
 * Carries one article's fields, including its text, category, sharing data, timestamps held as
 * long numbers, and author and ugc ids, and maps them to and from a flat org.json object. The
 * String overload parses the text and delegates to the JSONObject overload. serialize emits the
 * same key names, so its output can be fed straight back into deserialize. Other classes in this
 * package reuse both directions for each element of an article list.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticleResult {
	/**
	 * ID
	 */
	public long id;

	/**
	 * 标题
	 */
	public String title;

	/**
	 * 文章正文
	 */
	public String content;

	/**
	 * 文章类别
	 */
	public String category;

	/**
	 * 状态
	 */
	public int status;

	/**
	 * 标签
	 */
	public String tag;

	/**
	 * 权重
	 */
	public long weight;

	/**
	 * 推送板块
	 */
	public String pushPlate;

	/**
	 * 指定推送人
	 */
	public long publishAccount;

	/**
	 * 推送时间
	 */
	public long pushTime;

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

	/**
	 * 发帖是否允许评论
	 */
	public int isComment;

	/**
	 * 定时发布时间
	 */
	public long publishTime;

	/**
	 * 封面
	 */
	public String coverPictureUrl;

	/**
	 * 创建时间
	 */
	public long createTime;

	/**
	 * 修改时间
	 */
	public long updateTime;

	/**
	 * 文章来源
	 */
	public String source;

	/**
	 * 创建者
	 */
	public long promulgator;

	/**
	 * UGC ID
	 */
	public long ugcId;

	/**
	 * 图片列表
	 */
	public String picUrls;

	/**
	 * 原推送时间
	 */
	public long orgPushTime;

	public Api_SNSCENTER_ArticleResult() {
	}

	/**
	 * Returns null for null or empty input. Malformed JSON text surfaces as a JSONException from
	 * the JSONObject constructor rather than as null.
	 */
	public static Api_SNSCENTER_ArticleResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_ArticleResult deserialize(JSONObject response) throws JSONException {
		// An empty object {} yields null instead of an all-default article, so a list element of
		// {} produces no instance.
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_ArticleResult result = new Api_SNSCENTER_ArticleResult();
		// Numeric keys use optLong or optInt, which return 0 when the key is missing, null or
		// non-numeric. An id of 0 therefore cannot be told apart from an absent id.
		result.id = response.optLong("id");
		// Each string is set only when the key exists and is not JSON null. Otherwise the field
		// keeps its default null, which serialize later omits.
		if (!response.isNull("title")) result.title = response.optString("title", null);
		if (!response.isNull("content")) result.content = response.optString("content", null);
		if (!response.isNull("category")) result.category = response.optString("category", null);
		result.status = response.optInt("status");
		if (!response.isNull("tag")) result.tag = response.optString("tag", null);
		result.weight = response.optLong("weight");
		if (!response.isNull("pushPlate")) result.pushPlate = response.optString("pushPlate", null);
		result.publishAccount = response.optLong("publishAccount");
		result.pushTime = response.optLong("pushTime");
		if (!response.isNull("shareTitle")) result.shareTitle = response.optString("shareTitle", null);
		if (!response.isNull("shareDetail")) result.shareDetail = response.optString("shareDetail", null);
		if (!response.isNull("shareUrl")) result.shareUrl = response.optString("shareUrl", null);
		if (!response.isNull("sharePictureUrl")) result.sharePictureUrl = response.optString("sharePictureUrl", null);
		// isComment is read as an int, so a JSON boolean such as true does not convert and leaves
		// the field at 0.
		result.isComment = response.optInt("isComment");
		result.publishTime = response.optLong("publishTime");
		if (!response.isNull("coverPictureUrl")) result.coverPictureUrl = response.optString("coverPictureUrl", null);
		result.createTime = response.optLong("createTime");
		result.updateTime = response.optLong("updateTime");
		if (!response.isNull("source")) result.source = response.optString("source", null);
		result.promulgator = response.optLong("promulgator");
		result.ugcId = response.optLong("ugcId");
		// picUrls stays a single string exactly as received. No splitting into separate urls
		// happens here.
		if (!response.isNull("picUrls")) result.picUrls = response.optString("picUrls", null);
		result.orgPushTime = response.optLong("orgPushTime");
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		// Numeric fields, including the time values, are always written even when 0. String fields
		// appear only when non-null, so a round trip of {"id":5} gives back id 5 plus zeros for
		// every other number.
		result.put("id", id);
		if (title != null) result.put("title", title);
		if (content != null) result.put("content", content);
		if (category != null) result.put("category", category);
		result.put("status", status);
		if (tag != null) result.put("tag", tag);
		result.put("weight", weight);
		if (pushPlate != null) result.put("pushPlate", pushPlate);
		result.put("publishAccount", publishAccount);
		result.put("pushTime", pushTime);
		if (shareTitle != null) result.put("shareTitle", shareTitle);
		if (shareDetail != null) result.put("shareDetail", shareDetail);
		if (shareUrl != null) result.put("shareUrl", shareUrl);
		if (sharePictureUrl != null) result.put("sharePictureUrl", sharePictureUrl);
		result.put("isComment", isComment);
		result.put("publishTime", publishTime);
		if (coverPictureUrl != null) result.put("coverPictureUrl", coverPictureUrl);
		result.put("createTime", createTime);
		result.put("updateTime", updateTime);
		if (source != null) result.put("source", source);
		result.put("promulgator", promulgator);
		result.put("ugcId", ugcId);
		if (picUrls != null) result.put("picUrls", picUrls);
		result.put("orgPushTime", orgPushTime);
		return result;
	}
}
