/*
 * Wraps a single tenderId and converts it to and from org.json objects. The string deserialize
 * parses the text and passes it to the JSONObject deserialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存母单返回结果
 */
public class Api_TRAIN_SaveTenderResult {
	/**
	 * tenderId
	 */
	public long tenderId;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_SaveTenderResult deserialize(String json) throws org.json.JSONException {
		// Null or empty text gives null, while malformed text throws JSONException.
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_SaveTenderResult deserialize(JSONObject json) throws JSONException {
		// An empty object gives null, so {} yields null rather than a result with tenderId 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_SaveTenderResult result = new Api_TRAIN_SaveTenderResult();
		
		// optLong gives 0 when tenderId is missing or not numeric.
		result.tenderId = json.optLong("tenderId");
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("tenderId", this.tenderId);
		return json;
	}

	}
