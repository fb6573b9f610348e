/*
 * Holds the filter values for a paged article query and converts them to and from org.json
 * objects. deserialize(String) parses the text and passes the JSONObject to
 * deserialize(JSONObject), which fills a fresh instance one key at a time. serialize writes the
 * same keys back. Absent numeric keys read as 0 and are then written out as an explicit 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticlePageQuery {
	/**
	 * 链路ID
	 */
	public String traceId;

	/**
	 * 第几页
	 */
	public int pageNo;

	/**
	 * 页大小
	 */
	public int pageSize;

	/**
	 * 标题
	 */
	public String title;

	/**
	 * 标签
	 */
	public String tags;

	/**
	 * 类别
	 */
	public String categoryName;

	/**
	 * 文章状态
	 */
	public int status;

	/**
	 * 上下架时间开始
	 */
	public long startDt;

	/**
	 * 上下架时间结束
	 */
	public long endDt;

	/**
	 * 权重
	 */
	public int weight;

	public Api_SNSCENTER_ArticlePageQuery() {
	}

	/**
	 * Null or empty text returns null without parsing. Any other text must be a JSON object, or
	 * the JSONObject constructor throws JSONException, for example on a string of spaces.
	 */
	public static Api_SNSCENTER_ArticlePageQuery deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_ArticlePageQuery deserialize(JSONObject response) throws JSONException {
		// Null, the JSON null sentinel and an empty object {} all give null rather than an
		// instance of defaults, so callers must check the result.
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_ArticlePageQuery result = new Api_SNSCENTER_ArticlePageQuery();
		// isNull is true both for a missing key and for an explicit JSON null, so the string stays
		// null in either case. optInt and optLong give 0 when a key is missing or not numeric.
		if (!response.isNull("traceId")) result.traceId = response.optString("traceId", null);
		result.pageNo = response.optInt("pageNo");
		result.pageSize = response.optInt("pageSize");
		if (!response.isNull("title")) result.title = response.optString("title", null);
		if (!response.isNull("tags")) result.tags = response.optString("tags", null);
		if (!response.isNull("categoryName")) result.categoryName = response.optString("categoryName", null);
		result.status = response.optInt("status");
		result.startDt = response.optLong("startDt");
		result.endDt = response.optLong("endDt");
		result.weight = response.optInt("weight");
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		// Null strings are left out rather than written as JSON null, while every numeric field is
		// always written.
		if (traceId != null) result.put("traceId", traceId);
		result.put("pageNo", pageNo);
		result.put("pageSize", pageSize);
		if (title != null) result.put("title", title);
		if (tags != null) result.put("tags", tags);
		if (categoryName != null) result.put("categoryName", categoryName);
		result.put("status", status);
		result.put("startDt", startDt);
		result.put("endDt", endDt);
		result.put("weight", weight);
		return result;
	}
}
