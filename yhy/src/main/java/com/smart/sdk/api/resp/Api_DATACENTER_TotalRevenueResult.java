/*
 * Groups three nested result sections, each read and written by its own type's methods under a key
 * named after the field. deserialize hands each section's sub-object to the nested type. That
 * sub-object is null when the key is missing or does not hold an object. serialize writes only the
 * sections that are non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_TotalRevenueResult {

	public Api_DATACENTER_RevenueResult revenueResult;
	public Api_DATACENTER_DigestRatioResult digestRatioResult;
	public Api_DATACENTER_ChargeResult chargeResult;
	
	public Api_DATACENTER_TotalRevenueResult(){
	
	}

	public static Api_DATACENTER_TotalRevenueResult deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * An empty outer object returns null, but an object holding only unknown keys returns a model
	 * whose three sections are all null.
	 */
	public static Api_DATACENTER_TotalRevenueResult deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DATACENTER_TotalRevenueResult model = new Api_DATACENTER_TotalRevenueResult();
		
		model.revenueResult = Api_DATACENTER_RevenueResult.deserialize(jsonObject.optJSONObject("revenueResult"));
		
		model.digestRatioResult = Api_DATACENTER_DigestRatioResult.deserialize(jsonObject.optJSONObject("digestRatioResult"));
		
		model.chargeResult = Api_DATACENTER_ChargeResult.deserialize(jsonObject.optJSONObject("chargeResult"));
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		if( this.revenueResult != null ){
			jsonObject.put("revenueResult",this.revenueResult.serialize());
		}
		
		if( this.digestRatioResult != null ){
			jsonObject.put("digestRatioResult",this.digestRatioResult.serialize());
		}
		
		if( this.chargeResult != null ){
			jsonObject.put("chargeResult",this.chargeResult.serialize());
		}
		
		return jsonObject;
	}	
}
