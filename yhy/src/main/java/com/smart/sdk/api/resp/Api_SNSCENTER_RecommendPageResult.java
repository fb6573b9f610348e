/*
 * Carries one page of recommendation results together with traceId, hasNext, opType and a
 * sequence-number range, and converts it to and from an org.json object. deserialize passes each
 * non-empty object in list to Api_SNSCENTER_RecommendResult.deserialize. serialize calls serialize
 * on each non-null element. Numeric fields default to 0 and hasNext to false when their keys are
 * missing.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RecommendPageResult {
	public String traceId;
	public boolean hasNext;
	public List<Api_SNSCENTER_RecommendResult> list;
	public int opType;
	public long minSeqNo;
	public long maxSeqNo;
	
	public static Api_SNSCENTER_RecommendPageResult deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_RecommendPageResult deserialize(JSONObject json) throws JSONException {
		// Null, JSON null or {} give null for the whole page.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_RecommendPageResult bean = new Api_SNSCENTER_RecommendPageResult();
		if(!json.isNull("traceId")) bean.traceId = json.optString("traceId", null);
		// optBoolean gives false when hasNext is missing.
		bean.hasNext = json.optBoolean("hasNext");
		JSONArray list = json.optJSONArray("list");
		if(list != null) {
			int size = list.length();
			bean.list = new ArrayList<Api_SNSCENTER_RecommendResult> (size);
			for(int i = 0; i < size; ++i) {
				// JSON null, non-object values and {} are skipped, so [{...}, null, {}] yields a
				// one-element list and indices shift.
				JSONObject val = list.optJSONObject(i);
				if(val == null || val == JSONObject.NULL || val.length() <= 0) continue;
				bean.list.add(Api_SNSCENTER_RecommendResult.deserialize(val));
			}
		}
		bean.opType = json.optInt("opType");
		// A missing minSeqNo or maxSeqNo reads as 0.
		bean.minSeqNo = json.optLong("minSeqNo");
		bean.maxSeqNo = json.optLong("maxSeqNo");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if(this.traceId != null) json.put("traceId", this.traceId);
		json.put("hasNext", this.hasNext);
		if(this.list != null) {
			JSONArray list = new JSONArray();
			for(Api_SNSCENTER_RecommendResult bean : this.list)
				if(bean != null)
					list.put(bean.serialize());
			json.put("list", list);
		}
		json.put("opType", this.opType);
		json.put("minSeqNo", this.minSeqNo);
		json.put("maxSeqNo", this.maxSeqNo);
		return json;
	}
}
