/*
 * Holds a recommendation page query (traceId, page number and size, opType, a sequence-number
 * range and a tagId) and converts it to and from an org.json object. Missing numbers read as 0,
 * and only a null traceId is left out on writing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_RecommendPageQuery {
	public String traceId;
	public int pageNo;
	public int pageSize;
	public int opType;
	public long minSeqNo;
	public long maxSeqNo;
	public long tagId;
	
	public static Api_SNSCENTER_RecommendPageQuery deserialize(String jsText) throws JSONException {
		return ( ( jsText != null && !jsText.isEmpty() ) ? deserialize(new JSONObject(jsText)): null );
	}
	
	public static Api_SNSCENTER_RecommendPageQuery deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than a bean of zeros.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		Api_SNSCENTER_RecommendPageQuery bean = new Api_SNSCENTER_RecommendPageQuery();
		if(!json.isNull("traceId")) bean.traceId = json.optString("traceId", null);
		bean.pageNo = json.optInt("pageNo");
		bean.pageSize = json.optInt("pageSize");
		bean.opType = json.optInt("opType");
		// optLong returns 0 for a missing minSeqNo, maxSeqNo or tagId, so an absent bound and an
		// explicit 0 look the same.
		bean.minSeqNo = json.optLong("minSeqNo");
		bean.maxSeqNo = json.optLong("maxSeqNo");
		bean.tagId = json.optLong("tagId");
		return bean;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Only traceId is conditional; every numeric field is always written.
		if(this.traceId != null) json.put("traceId", this.traceId);
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		json.put("opType", this.opType);
		json.put("minSeqNo", this.minSeqNo);
		json.put("maxSeqNo", this.maxSeqNo);
		json.put("tagId", this.tagId);
		return json;
	}
}
