/*
 * Maps a product line entry, made of a name and a numeric id, to and from JSON through paired
 * deserialize and serialize methods.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品线
 */
public class Api_CONTRACT_ProductInfo {
	
	/**
	 * 产品线
	 */
	public String productName;
	
	/**
	 * Read with optLong, so a missing or non-numeric productId becomes 0 and is still written back
	 * as 0.
	 */
	public long productId;

	public static Api_CONTRACT_ProductInfo deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_CONTRACT_ProductInfo.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_CONTRACT_ProductInfo deserialize(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_CONTRACT_ProductInfo bean = new Api_CONTRACT_ProductInfo();
		// An absent key and an explicit JSON null both leave productName null, and serialize then
		// omits it.
		if (!jsonObject.isNull("productName")) {
			bean.productName = jsonObject.optString("productName", null);
		}
		bean.productId = jsonObject.optLong("productId");
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.productName != null) {
			jsonObject.put("productName", this.productName);
		}
		jsonObject.put("productId", this.productId);
		return jsonObject;
	}

}
