/*
 * Carries a pay-status reply and converts it between JSON and fields with org.json. deserialize
 * sets the ints, the longs and the success flag to 0 or false when they are absent, and keeps
 * strings null unless present. serialize writes every primitive and skips null strings.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayStatusInfo {
	public int payStatus;

	public boolean success;

	public String errorMsg;

	public String errorCode;

	public long payOrderId;

	public long tradeDate;

	public String payChannel;

	public long tradeAmount;

	public static Api_PAYCORE_PayStatusInfo deserialize(String json) throws JSONException {
		// Null or empty text yields null; malformed text throws JSONException.
		if (json == null || json.isEmpty()) {
			return null;
		}
		else {
			return Api_PAYCORE_PayStatusInfo.deserialize(new JSONObject(json));
		}
	}

	public static Api_PAYCORE_PayStatusInfo deserialize(JSONObject json) throws JSONException {
		// {} yields null rather than an all-default instance.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		else {
			Api_PAYCORE_PayStatusInfo val = new Api_PAYCORE_PayStatusInfo();
			val.payStatus = json.optInt("payStatus");
			val.success = json.optBoolean("success");
			if (!json.isNull("errorMsg")) {
				val.errorMsg = json.optString("errorMsg", null);
			}
			if (!json.isNull("errorCode")) {
				val.errorCode = json.optString("errorCode", null);
			}
			val.payOrderId = json.optLong("payOrderId");
			// tradeDate is read as a plain long, and a missing value becomes 0.
			val.tradeDate = json.optLong("tradeDate");
			// Unlike the numeric fields, payChannel is a string here, so a numeric value such as 2
			// is stored as "2".
			if (!json.isNull("payChannel")) {
				val.payChannel = json.optString("payChannel", null);
			}
			val.tradeAmount = json.optLong("tradeAmount");
			return val;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("payStatus", this.payStatus);
		json.put("success", this.success);
		if (this.errorMsg != null) {
			json.put("errorMsg", this.errorMsg);
		}
		if (this.errorCode != null) {
			json.put("errorCode", this.errorCode);
		}
		json.put("payOrderId", this.payOrderId);
		json.put("tradeDate", this.tradeDate);
		if (this.payChannel != null) {
			json.put("payChannel", this.payChannel);
		}
		json.put("tradeAmount", this.tradeAmount);
		return json;
	}
}
