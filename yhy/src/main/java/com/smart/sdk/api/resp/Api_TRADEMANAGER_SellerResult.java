/*
 * Maps seller info (name, logo and seller id) to and from JSON. The two strings stay null when
 * absent and are omitted from output when null; the id defaults to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SellerResult
 * @Description 商家信息
 *
 */
public class Api_TRADEMANAGER_SellerResult{
	/**
	 * Stays null when the key is absent or JSON null.
	 */
	public String merchantName;
	/** 12310  */
	public String logo;
	/** 1231  */
	public long sellerId;

	public static Api_TRADEMANAGER_SellerResult deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	/**
	 * A JSON-null or empty object returns null, so {} never produces a seller with only a zero id.
	 */
	public static Api_TRADEMANAGER_SellerResult deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_SellerResult model = new Api_TRADEMANAGER_SellerResult();
		if(!json.isNull("merchantName")){
			model.merchantName = json.optString("merchantName", null);
		}
		if(!json.isNull("logo")){
			model.logo = json.optString("logo", null);
		}
		model.sellerId = json.optLong("sellerId");
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		if(this.merchantName != null){
			json.put("merchantName", this.merchantName);
		}
		if(this.logo != null){
			json.put("logo", this.logo);
		}
		json.put("sellerId", this.sellerId);
		return json;
	}

}
