/*
 * Holds one article's basic information, including its text, classification, sharing data,
 * timestamps and linked ugcId, and converts it to and from JSON. serialize writes every long and
 * int field unconditionally and each string only when non-null. deserialize reads the same keys
 * back with 0 for absent numbers and null for absent or JSON-null strings. The String overload
 * parses the text and delegates to the JSONObject version, which returns null for null input or an
 * object with no keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取文章基础信息列表，返回结果,实体类
 */
public class Api_SNSCENTER_ArticleInfo {
	/**
	 * id
	 */
	public long id;
	//文章标题
	public String title;
	//文章内容
	public String content;
	//文章分类
	public String category;
	//文章状态
	public int status;
	//文章标签
	public String tag;
	//推荐度
	public long weight;
	//推送板块id
	public String pushPlate;
	//发布账户id
	public long publishAccount;
	//推送时间
	public long pushTime;
	//文章分享标题
	public String shareTitle;
	//文章分享描述
	public String shareDetail;
	//文章分享路径
	public String shareUrl;
	//文章分享图片
	public String sharePictureUrl;
	//是否支持评论
	public int isComment;
	//发布时间
	public long publishTime;
	//文章封面图片url
	public String coverPictureUrl;
	//创建时间
	public long createTime;
	//更新时间
	public long updateTime;
	//文章来源
	public String source;
	//发布人
	public long promulgator;
	//关联的ugcId
	public long ugcId;

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Unset timestamps and ids are written as 0, so after a round trip a pushTime or
		// publishTime of 0 cannot be told apart from one that was never set.
		JSONObject data = new JSONObject();
		//id
		data.put("id", this.id);
		//文章标题
		if (title != null) {
			// Null strings are left out; a non-null content string is written as it is, at
			// whatever length it has.
			data.put("title", this.title);
		}
		//文章内容
		if (content != null) {
			data.put("content", this.content);
		}
		//文章分类
		if (category != null) {
			data.put("category", this.category);
		}
		//文章状态
		data.put("status", this.status);
		//文章标签
		if (tag != null) {
			data.put("tag", this.tag);
		}
		//推荐度
		data.put("weight", this.weight);
		//推送板块id
		if (pushPlate != null) {
			data.put("pushPlate", this.pushPlate);
		}
		//发布账户id
		data.put("publishAccount", this.publishAccount);
		//推送时间
		data.put("pushTime", this.pushTime);
		//文章分享标题
		if (shareTitle != null) {
			data.put("shareTitle", this.shareTitle);
		}
		//文章分享描述
		if (shareDetail != null) {
			data.put("shareDetail", this.shareDetail);
		}
		//文章分享路径
		if (shareUrl != null) {
			data.put("shareUrl", this.shareUrl);
		}
		//文章分享图片
		if (sharePictureUrl != null) {
			data.put("sharePictureUrl", this.sharePictureUrl);
		}
		//是否支持评论
		data.put("isComment", this.isComment);
		//发布时间
		data.put("publishTime", this.publishTime);
		//文章封面图片url
		if (coverPictureUrl != null) {
			data.put("coverPictureUrl", this.coverPictureUrl);
		}
		//创建时间
		data.put("createTime", this.createTime);
		//更新时间
		data.put("updateTime", this.updateTime);
		//文章来源
		if (source != null) {
			data.put("source", this.source);
		}
		//发布人
		data.put("promulgator", this.promulgator);
		//关联的ugcId
		data.put("ugcId", this.ugcId);
		return data;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleInfo deserialize(JSONObject data) throws JSONException {
		// Null or {} yields null; any object with at least one key, even an unknown one, produces
		// an instance.
		if (data == null || data == JSONObject.NULL || data.length() <= 0) {
			return null;
		}
		Api_SNSCENTER_ArticleInfo result = new Api_SNSCENTER_ArticleInfo();
		// optLong reads a numeric string such as "42" as 42 and falls back to 0 for text that is
		// not a number.
		result.id = data.optLong("id");
		if (!data.isNull("title")) {
			result.title = data.optString("title", null);
		}
		if (!data.isNull("content")) {
			result.content = data.optString("content", null);
		}
		if (!data.isNull("category")) {
			result.category = data.optString("category", null);
		}
		// status and isComment are ints, so optInt truncates a fractional JSON value such as 1.9
		// to 1.
		result.status = data.optInt("status");
		if (!data.isNull("tag")) {
			result.tag = data.optString("tag", null);
		}
		result.weight = data.optLong("weight");
		if (!data.isNull("pushPlate")) {
			result.pushPlate = data.optString("pushPlate", null);
		}
		result.publishAccount = data.optLong("publishAccount");
		result.pushTime = data.optLong("pushTime");
		if (!data.isNull("shareTitle")) {
			result.shareTitle = data.optString("shareTitle", null);
		}
		if (!data.isNull("shareDetail")) {
			result.shareDetail = data.optString("shareDetail", null);
		}
		if (!data.isNull("shareUrl")) {
			result.shareUrl = data.optString("shareUrl", null);
		}
		if (!data.isNull("sharePictureUrl")) {
			result.sharePictureUrl = data.optString("sharePictureUrl", null);
		}
		result.isComment = data.optInt("isComment");
		result.publishTime = data.optLong("publishTime");
		if (!data.isNull("coverPictureUrl")) {
			result.coverPictureUrl = data.optString("coverPictureUrl", null);
		}
		// createTime and updateTime fall back to 0 when absent.
		result.createTime = data.optLong("createTime");
		result.updateTime = data.optLong("updateTime");
		if (!data.isNull("source")) {
			result.source = data.optString("source", null);
		}
		// promulgator and ugcId are read independently of publishAccount; each defaults to 0 on
		// its own.
		result.promulgator = data.optLong("promulgator");
		result.ugcId = data.optLong("ugcId");
		return result;
	}

	/**
	 * 反序列化
	 */
	public static Api_SNSCENTER_ArticleInfo deserialize(String strData) throws JSONException {
		if (strData == null || strData.isEmpty()) {
			return null;
		}
		// A malformed string makes the constructor throw JSONException instead of returning null.
		JSONObject data = new JSONObject(strData);
		return deserialize(data);
	}
}
