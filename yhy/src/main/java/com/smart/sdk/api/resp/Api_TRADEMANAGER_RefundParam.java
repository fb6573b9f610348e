/*
 * Maps a refund request's order id and org id to and from JSON. Both are primitive longs, so
 * missing keys read as 0 and serialize always writes both keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RefundParam
 * @Description 退款参数
 *
 */
public class Api_TRADEMANAGER_RefundParam{
	/** 12040  */
	public long bizOrderId;
	/** 322  */
	public long orgId;

	public static Api_TRADEMANAGER_RefundParam deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	/**
	 * Returns null for a null, JSON-null or empty object, so {} never yields a param with zero
	 * ids.
	 */
	public static Api_TRADEMANAGER_RefundParam deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_RefundParam model = new Api_TRADEMANAGER_RefundParam();
		model.bizOrderId = json.optLong("bizOrderId");
		model.orgId = json.optLong("orgId");
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("bizOrderId", this.bizOrderId);
		json.put("orgId", this.orgId);
		return json;
	}

}
