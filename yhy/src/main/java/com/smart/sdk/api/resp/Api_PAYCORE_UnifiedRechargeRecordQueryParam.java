/*
 * Carries four numeric query fields between JSON and public fields. It can parse from text or from
 * an already-built JSONObject, and it can write the fields back out to JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_UnifiedRechargeRecordQueryParam {
	public long accountId;
	public int accountType;
	public int pageNo;
	public int pageSize;
	
	/**
	 * Returns null for null or empty text. Malformed text makes the JSONObject constructor throw
	 * JSONException.
	 */
	public static Api_PAYCORE_UnifiedRechargeRecordQueryParam deserialize(String json) throws JSONException{
		if(json == null||json.isEmpty())
			return null;
		return Api_PAYCORE_UnifiedRechargeRecordQueryParam.deserialize(new JSONObject(json));
	}
	
	public static Api_PAYCORE_UnifiedRechargeRecordQueryParam deserialize(JSONObject jobj) throws JSONException{
		if(jobj == null||jobj==JSONObject.NULL||!(jobj.length()>0))
			return null;
		Api_PAYCORE_UnifiedRechargeRecordQueryParam result = new Api_PAYCORE_UnifiedRechargeRecordQueryParam();
		// A missing or non-numeric key reads as 0, so an absent pageNo cannot be told apart from
		// an explicit 0.
		result.accountId = jobj.optLong("accountId");
		result.accountType = jobj.optInt("accountType");
		result.pageNo = jobj.optInt("pageNo");
		result.pageSize = jobj.optInt("pageSize");
		return result;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jobj = new JSONObject();
		jobj.put("accountId",this.accountId);
		jobj.put("accountType",this.accountType);
		jobj.put("pageNo",this.pageNo);
		jobj.put("pageSize",this.pageSize);
		return jobj;
	}
	
}
