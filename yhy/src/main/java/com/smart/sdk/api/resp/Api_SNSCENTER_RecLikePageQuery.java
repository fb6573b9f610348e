/*
 * Holds a paged query keyed by traceId, a tag list and an articleId, and converts it to and from
 * an org.json object. deserialize(String) parses and delegates, deserialize(JSONObject) reads keys
 * through opt* getters and copies tagList string by string, and serialize writes the fields back,
 * skipping null references.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RecLikePageQuery {
	public String traceId;
	public int pageNo;
	public int pageSize;
	public List<String> tagList;
	public long articleId;
	
	public static Api_SNSCENTER_RecLikePageQuery deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_RecLikePageQuery deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or {} give null instead of a bean.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_RecLikePageQuery bean = new Api_SNSCENTER_RecLikePageQuery();
		if(!json.isNull("traceId")) bean.traceId = json.optString("traceId", null);
		bean.pageNo = json.optInt("pageNo");
		bean.pageSize = json.optInt("pageSize");
		// An absent or non-array tagList leaves the field null, while [] gives an empty list, so
		// the two stay distinct.
		JSONArray tagList = json.optJSONArray("tagList");
		if(tagList != null) {
			int size = tagList.length();
			bean.tagList = new ArrayList<String> (size);
			for(int i = 0; i < size; ++i) {
				// Each pass adds one element, so add(i, null) appends and keeps positions; ["a",
				// null] becomes "a", null.
				if(!tagList.isNull(i))
					bean.tagList.add(tagList.optString(i, null));
				else bean.tagList.add(i, null);
			}
		}
		// A missing articleId reads as 0.
		bean.articleId = json.optLong("articleId");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.traceId != null) json.put("traceId", this.traceId);
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		if(this.tagList != null) {
			JSONArray tagList = new JSONArray();
			// Tags are written in list order, one array slot each.
			for(String bean : this.tagList)
				tagList.put(bean);
			json.put("tagList", tagList);
		}
		json.put("articleId", this.articleId);
		return json;
	}
}
