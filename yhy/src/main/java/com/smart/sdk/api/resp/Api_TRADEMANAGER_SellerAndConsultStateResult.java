/*
 * Holds the result of a queue check: whether an order can be created, a reason string and a nested
 * Api_TRADEMANAGER_ProcessOrder. The nested object is read and written through its own deserialize
 * and serialize; the other fields are handled directly.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SellerAndConsultStateResult
 * @Description 排队结果返回值
 *
 */
public class Api_TRADEMANAGER_SellerAndConsultStateResult{
	/** true  */
	public boolean canCreateOrder;
	/** 91315  */
	public String reason;
	/**
	 * When this is null, serialize omits the processOrder key.
	 */
	public Api_TRADEMANAGER_ProcessOrder processOrder;

	public static Api_TRADEMANAGER_SellerAndConsultStateResult deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_SellerAndConsultStateResult deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_SellerAndConsultStateResult model = new Api_TRADEMANAGER_SellerAndConsultStateResult();
		model.canCreateOrder = json.optBoolean("canCreateOrder");
		if(!json.isNull("reason")){
			model.reason = json.optString("reason", null);
		}
		// optJSONObject gives null when the key is missing or does not hold an object, and that
		// null is passed straight to the nested deserialize.
		model.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(json.optJSONObject("processOrder"));
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		json.put("canCreateOrder", this.canCreateOrder);
		if(this.reason != null){
			json.put("reason", this.reason);
		}
		if(this.processOrder != null){
			json.put("processOrder", this.processOrder.serialize());
		}
		return json;
	}

}
