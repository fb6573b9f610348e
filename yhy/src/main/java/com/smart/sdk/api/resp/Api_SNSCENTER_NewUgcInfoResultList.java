/*
 * Reads and writes one page of UGC posts together with topics and paging state. deserialize builds
 * each list by passing every array element that is a non-empty object to that element type's
 * deserialize. serialize turns each non-null element back through its own serialize. traceId,
 * pageNo and hasNext are carried alongside the lists.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_NewUgcInfoResultList {
	public String traceId;
	public List<Api_SNSCENTER_NewUgcInfoResult> ugcInfoList;
	public List<Api_SNSCENTER_NewTopicInfoResult> topicList;
	public int pageNo;
	public boolean hasNext;
	
	public static Api_SNSCENTER_NewUgcInfoResultList deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_NewUgcInfoResultList deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_NewUgcInfoResultList bean = new Api_SNSCENTER_NewUgcInfoResultList();
		// Absent or JSON-null traceId leaves the field null.
		if(!json.isNull("traceId")) bean.traceId = json.optString("traceId", null);
		JSONArray ugcInfoList = json.optJSONArray("ugcInfoList");
		if(ugcInfoList != null) {
			int size = ugcInfoList.length();
			bean.ugcInfoList = new ArrayList<Api_SNSCENTER_NewUgcInfoResult> (size);
			for(int i = 0; i < size; ++i) {
				// optJSONObject returns null for JSON null, numbers or strings in the array; those
				// and {} are skipped, so [{...}, {}, 5] yields one element and list indices no
				// longer match array indices.
				JSONObject val = ugcInfoList.optJSONObject(i);
				if(val == null || val == JSONObject.NULL || val.length() <= 0) continue;
				bean.ugcInfoList.add(Api_SNSCENTER_NewUgcInfoResult.deserialize(val));
			}
		}
		JSONArray topicList = json.optJSONArray("topicList");
		if(topicList != null) {
			int size = topicList.length();
			bean.topicList = new ArrayList<Api_SNSCENTER_NewTopicInfoResult> (size);
			for(int i = 0; i < size; ++i) {
				// Topic entries follow the same skip rule, so topicList can also be shorter than
				// its JSON array.
				JSONObject val = topicList.optJSONObject(i);
				if(val == null || val == JSONObject.NULL || val.length() <= 0) continue;
				bean.topicList.add(Api_SNSCENTER_NewTopicInfoResult.deserialize(val));
			}
		}
		bean.pageNo = json.optInt("pageNo");
		// optBoolean gives false when hasNext is missing.
		bean.hasNext = json.optBoolean("hasNext");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.traceId != null) json.put("traceId", this.traceId);
		if(this.ugcInfoList != null) {
			JSONArray ugcInfoList = new JSONArray();
			for(Api_SNSCENTER_NewUgcInfoResult bean : this.ugcInfoList)
				if(bean != null)
					ugcInfoList.put(bean.serialize());
			json.put("ugcInfoList", ugcInfoList);
		}
		if(this.topicList != null) {
			JSONArray topicList = new JSONArray();
			for(Api_SNSCENTER_NewTopicInfoResult bean : this.topicList)
				if(bean != null)
					topicList.put(bean.serialize());
			json.put("topicList", topicList);
		}
		json.put("pageNo", this.pageNo);
		json.put("hasNext", this.hasNext);
		return json;
	}
}
