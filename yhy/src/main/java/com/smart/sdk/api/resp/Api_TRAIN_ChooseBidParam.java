/*
 * Carries a bid id and a choose type, copied between two JSON keys and two public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_ChooseBidParam {
	public long bidId;
	public int chooseType;
		
	public Api_TRAIN_ChooseBidParam(){
	}
	
	public static Api_TRAIN_ChooseBidParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_ChooseBidParam deserialize(JSONObject json) throws JSONException {
		// Null or an empty object gives null; any other object gives a model in which missing keys
		// read as 0.
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_ChooseBidParam model = new Api_TRAIN_ChooseBidParam();
		model.bidId = json.optLong("bidId");
		model.chooseType = json.optInt("chooseType");
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// Both values are always written, so a default 0 is sent as 0 rather than left out.
		json.put("bidId", bidId);
		json.put("chooseType", chooseType);
		return json;
	}
}
