/*
 * Maps a payment-info JSON object to public fields and back using org.json. The string deserialize
 * parses the text and hands the result to the JSONObject overload. That overload fills primitives
 * with opt defaults, copies strings only when they are present and not JSON null, and passes
 * wxPayInfo to Api_PAYCORE_WxPayInfo.deserialize. serialize reverses this: it always writes
 * success and payOrderId, and leaves out null strings and a null wxPayInfo.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PAYCORE_PayInfo {
	public boolean success;
	public String errorMsg;
	public String errorCode;

	public long payOrderId;
	public String sellerId;
	public String accountPayCode;
	public String aliPayInfo;

	public Api_PAYCORE_WxPayInfo wxPayInfo;

	public static Api_PAYCORE_PayInfo deserialize(String json) throws JSONException {
		// Null or empty text returns null instead of throwing; malformed non-empty text makes the
		// JSONObject constructor throw JSONException.
		if (json == null || json.isEmpty()) {
			return null;
		}
		else {
			return Api_PAYCORE_PayInfo.deserialize(new JSONObject(json));
		}
	}

	public static Api_PAYCORE_PayInfo deserialize(JSONObject json) throws JSONException {
		// An empty object {} yields null, not an instance with default fields.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		else {
			Api_PAYCORE_PayInfo val = new Api_PAYCORE_PayInfo();
			val.success = json.optBoolean("success");
			// isNull is true for an absent key and for an explicit JSON null, so both leave the
			// field null; a non-string value such as 5 is stored as "5".
			if (!json.isNull("errorMsg")) {
				val.errorMsg = json.optString("errorMsg", null);
			}
			if (!json.isNull("errorCode")) {
				val.errorCode = json.optString("errorCode", null);
			}
			// A missing or non-numeric payOrderId reads as 0, which cannot be told apart from a
			// real 0.
			val.payOrderId = json.optLong("payOrderId");
			if (!json.isNull("sellerId")) {
				val.sellerId = json.optString("sellerId", null);
			}
			if (!json.isNull("accountPayCode")) {
				val.accountPayCode = json.optString("accountPayCode", null);
			}
			if (!json.isNull("aliPayInfo")) {
				val.aliPayInfo = json.optString("aliPayInfo", null);
			}
			// optJSONObject gives null when the key is absent or not an object, and that null is
			// passed on, so Api_PAYCORE_WxPayInfo.deserialize decides what wxPayInfo becomes.
			val.wxPayInfo = Api_PAYCORE_WxPayInfo.deserialize(json.optJSONObject("wxPayInfo"));
			return val;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("success", this.success);
		if (this.errorMsg != null) {
			json.put("errorMsg", this.errorMsg);
		}
		if (this.errorCode != null) {
			json.put("errorCode", this.errorCode);
		}
		json.put("payOrderId", this.payOrderId);
		if (this.sellerId != null) {
			json.put("sellerId", this.sellerId);
		}
		if (this.accountPayCode != null) {
			json.put("accountPayCode", this.accountPayCode);
		}
		if (this.aliPayInfo != null) {
			json.put("aliPayInfo", this.aliPayInfo);
		}
		if (this.wxPayInfo != null) {
			json.put("wxPayInfo", this.wxPayInfo.serialize());
		}
		return json;
	}
}
