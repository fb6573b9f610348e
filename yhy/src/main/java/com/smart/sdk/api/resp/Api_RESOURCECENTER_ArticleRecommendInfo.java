/*
 * Wraps one optional list of Api_RESOURCECENTER_ArticleRecommend entries and hands each element's
 * parsing and output to that type's own deserialize and serialize. A missing or non-array key
 * leaves the list null, and serialize then omits the key. An empty array gives an empty list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_ArticleRecommendInfo {
	public List<Api_RESOURCECENTER_ArticleRecommend> articleRecommendList;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_ArticleRecommendInfo}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleRecommendInfo deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_ArticleRecommendInfo}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_ArticleRecommendInfo deserialize(JSONObject json) throws JSONException {
		// An object with no keys, such as "{}", yields null rather than an empty instance, so
		// callers must null-check even well-formed input.
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_ArticleRecommendInfo res = new Api_RESOURCECENTER_ArticleRecommendInfo();
		JSONArray articleRecommendListJsonArray = json.optJSONArray("articleRecommendList");
		if (null != articleRecommendListJsonArray) {
			int articleRecommendListLength = articleRecommendListJsonArray.length();
			res.articleRecommendList = new ArrayList<Api_RESOURCECENTER_ArticleRecommend>(articleRecommendListLength);
			for (int articleRecommendListIndex = 0; articleRecommendListIndex < articleRecommendListLength; ++articleRecommendListIndex) {
				JSONObject item = articleRecommendListJsonArray.optJSONObject(articleRecommendListIndex);
				// Elements that are not objects, are JSON null, or are {} are dropped, so
				// positions can shift: [a, null, b] gives a two-element list.
				if (null != item && item != JSONObject.NULL && item.length() > 0){
					res.articleRecommendList.add(Api_RESOURCECENTER_ArticleRecommend.deserialize(item));
				}
			}
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_ArticleRecommendInfo} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (null != this.articleRecommendList) {
			JSONArray articleRecommendListJsonArray = new JSONArray();
			for (Api_RESOURCECENTER_ArticleRecommend articleRecommendListItem : this.articleRecommendList) {
				// Null entries are skipped, so the written array can be shorter than the list.
				if (null != articleRecommendListItem) {
					articleRecommendListJsonArray.put(articleRecommendListItem.serialize());
				}
			}
			json.put("articleRecommendList", articleRecommendListJsonArray);
		}
		return json;
	}
}
