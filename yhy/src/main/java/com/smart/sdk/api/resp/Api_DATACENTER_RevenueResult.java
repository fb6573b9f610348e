/*
 * Holds one revenue summary and converts it between JSON and plain fields. deserialize reads each
 * known key and falls back to a default when the key is absent, and serialize writes the same keys
 * back. Numeric fields are always written, but the three string fields are written only when
 * non-null. So a string key that was missing or JSON null stays absent after a round trip.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_RevenueResult {

	public long actualAmountYesterday;
	public String amountLinkRelativeRatioLastWeek;
	public long actualAmountMonthToNow;
	public String amountLinkRelativeRatioLastMonth;
	public int type;
	public String typeName;
	public int subType;
	
	public Api_DATACENTER_RevenueResult(){
	
	}

	/**
	 * Returns null for null or empty text; otherwise malformed text throws JSONException from the
	 * JSONObject constructor before the object overload runs.
	 */
	public static Api_DATACENTER_RevenueResult deserialize(String jsonString) throws JSONException{
		if( jsonString == null || jsonString.isEmpty() )
			return null;
			
		return deserialize(new JSONObject(jsonString));
	}
	
	/**
	 * An empty object such as {} yields null, not a model with zeroed fields, so callers must
	 * null-check even after a successful parse.
	 */
	public static Api_DATACENTER_RevenueResult deserialize(JSONObject jsonObject) throws JSONException{
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 )
			return null;
			
		Api_DATACENTER_RevenueResult model = new Api_DATACENTER_RevenueResult();
		
		// optLong gives 0 when the key is missing, so an absent amount and a real zero look the
		// same.
		model.actualAmountYesterday = jsonObject.optLong("actualAmountYesterday");
		if( ! jsonObject.isNull("amountLinkRelativeRatioLastWeek") ){
			model.amountLinkRelativeRatioLastWeek = jsonObject.optString("amountLinkRelativeRatioLastWeek",null);
		}
		
		model.actualAmountMonthToNow = jsonObject.optLong("actualAmountMonthToNow");
		if( ! jsonObject.isNull("amountLinkRelativeRatioLastMonth") ){
			model.amountLinkRelativeRatioLastMonth = jsonObject.optString("amountLinkRelativeRatioLastMonth",null);
		}
		
		model.type = jsonObject.optInt("type");
		
		if( ! jsonObject.isNull("typeName") ){
			model.typeName = jsonObject.optString("typeName",null);
		}
		
		model.subType = jsonObject.optInt("subType");
		
		return model;
	}
	
	public JSONObject serialize() throws JSONException{
		JSONObject jsonObject = new JSONObject();
		
		jsonObject.put("actualAmountYesterday",this.actualAmountYesterday);
		if( this.amountLinkRelativeRatioLastWeek != null ){
			jsonObject.put("amountLinkRelativeRatioLastWeek",this.amountLinkRelativeRatioLastWeek);
		}
		
		jsonObject.put("actualAmountMonthToNow",this.actualAmountMonthToNow);
		if( this.amountLinkRelativeRatioLastMonth != null ){
			jsonObject.put("amountLinkRelativeRatioLastMonth",this.amountLinkRelativeRatioLastMonth);
		}
		
		jsonObject.put("type",this.type);
		if( this.typeName != null ){
			jsonObject.put("typeName",this.typeName);
		}
		
		jsonObject.put("subType",this.subType);
		
		return jsonObject;
	}	
}
