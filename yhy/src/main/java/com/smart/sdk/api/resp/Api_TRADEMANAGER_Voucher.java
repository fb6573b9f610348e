/*
 * Converts a voucher reference, a seller id and a voucher id, between JSON and public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_Voucher {
	
	/**
	 * 商家Id uid
	 */
	public long sellerId;
	
	/**
	 * 票券ID
	 */
	public long voucherId;
	
	public static Api_TRADEMANAGER_Voucher deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_Voucher.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_Voucher deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_Voucher retValue = new Api_TRADEMANAGER_Voucher();
		// Missing ids read as 0, so {"voucherId":5} gives sellerId 0, while a null, null-sentinel
		// or empty object gives null instead.
		retValue.sellerId = json.optLong("sellerId");
		retValue.voucherId = json.optLong("voucherId");
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// Both ids are always written, 0 included.
		retValue.put("sellerId", sellerId);
		retValue.put("voucherId", voucherId);
		return retValue;
	}
}
