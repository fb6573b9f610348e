/*
 * Maps a rating dimension, a code string and an int value, to and from JSON. A null code is left
 * out on write, and a missing or JSON-null code stays null on read, while value falls back to 0.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RateDimension
 * @Description 对应的评价维度
 *
 */
public class Api_TRADEMANAGER_RateDimension{
	/** HEL_W3O9VQMKVX196A  */
	public String code;
	/** 5  */
	public int value;

	public static Api_TRADEMANAGER_RateDimension deserialize(final String jsonStr) throws JSONException{
		if(jsonStr == null || jsonStr.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}

	public static Api_TRADEMANAGER_RateDimension deserialize(final JSONObject json) throws JSONException{
		if(json == null || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_TRADEMANAGER_RateDimension model = new Api_TRADEMANAGER_RateDimension();
		// isNull is true both for an absent key and for JSON null, so code stays null in either
		// case.
		if(!json.isNull("code")){
			model.code = json.optString("code", null);
		}
		model.value = json.optInt("value");
		return model;
	}

	public JSONObject serialize() throws JSONException{
		final JSONObject json = new JSONObject();
		if(this.code != null){
			json.put("code", this.code);
		}
		json.put("value", this.value);
		return json;
	}

}
