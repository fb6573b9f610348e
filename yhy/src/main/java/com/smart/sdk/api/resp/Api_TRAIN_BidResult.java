/*
 * Wraps the outcome of a bid call, moving it to and from JSONObject: a success flag, an optional
 * error code and message, and a nested Api_TRAIN_BidBean.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_BidResult {
	public boolean success;
	public String errorCode;
	public String errorMsg;
	public Api_TRAIN_BidBean bidInfo;
		
	public Api_TRAIN_BidResult(){
	}
	
	public static Api_TRAIN_BidResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}
	
	public static Api_TRAIN_BidResult deserialize(JSONObject json) throws JSONException {
		if (json == null || JSONObject.NULL == json || json.length() <= 0) {
			return null;
		}
		Api_TRAIN_BidResult model = new Api_TRAIN_BidResult();
		// A missing success key reads as false, so a response without it counts as a failure.
		model.success = json.optBoolean("success");
		if (!json.isNull("errorCode")) {
			model.errorCode = json.optString("errorCode", null);
		}
		if (!json.isNull("errorMsg")) {
			model.errorMsg = json.optString("errorMsg", null);
		}
		// optJSONObject returns null for a missing or non-object bidInfo, and that null is passed
		// straight into Api_TRAIN_BidBean.deserialize.
		model.bidInfo = Api_TRAIN_BidBean.deserialize(json.optJSONObject("bidInfo"));
		return model;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("success", success);
		if (errorCode != null) {
			json.put("errorCode", errorCode);
		}
		if (errorMsg != null) {
			json.put("errorMsg", errorMsg);
		}
		// bidInfo is written only when present, so a result without it serializes to just the flag
		// and the error fields.
		if (bidInfo != null) {
			json.put("bidInfo", bidInfo.serialize());
		}
		return json;
	}
}
