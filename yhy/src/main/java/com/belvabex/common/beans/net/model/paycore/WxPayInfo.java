/*
 * Holds a set of string payment fields (app id, partner id, prepay id, package, nonce, timestamp,
 * signature, data JSON) plus a success flag and error details, and maps them to and from org.json
 * objects. deserialize(String) parses text and hands the object to deserialize(JSONObject);
 * serialize writes back the same keys but skips null strings, so absent and null fields both come
 * back as null after a round trip.
 */
package com.belvabex.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayInfo implements Serializable {

	private static final long serialVersionUID = 668414199421568486L;

	public String appid;

	public String partnerid;

	public String prepayid;

	public String packageStr;

	public String noncestr;

	public String timestamp;

	public String sign;
	public String dataJson;
	public boolean success;
	public String errorMsg;
	public String errorCode;

	public static WxPayInfo deserialize(String json) throws JSONException {
		WxPayInfo data = null;
		// Null or empty text returns null without parsing, while malformed text makes the
		// JSONObject constructor throw JSONException.
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static WxPayInfo deserialize(JSONObject json) throws JSONException {
		WxPayInfo data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new WxPayInfo();
			// isNull is true both for a missing key and for an explicit JSON null, so either case
			// leaves the field null.
			if (!json.isNull("appid")) {
				data.appid = json.optString("appid", null);
			}
			if (!json.isNull("partnerid")) {
				data.partnerid = json.optString("partnerid", null);
			}
			if (!json.isNull("prepayid")) {
				data.prepayid = json.optString("prepayid", null);
			}
			if (!json.isNull("packageStr")) {
				data.packageStr = json.optString("packageStr", null);
			}
			if (!json.isNull("noncestr")) {
				data.noncestr = json.optString("noncestr", null);
			}
			if (!json.isNull("timestamp")) {
				data.timestamp = json.optString("timestamp", null);
			}
			if (!json.isNull("sign")) {
				data.sign = json.optString("sign", null);
			}
			if (!json.isNull("dataJson")) {
				data.dataJson = json.optString("dataJson", null);
			}
			// A missing success key reads as false.
			data.success = json.optBoolean("success");
			if (!json.isNull("errorMsg")) {
				data.errorMsg = json.optString("errorMsg", null);
			}
			if (!json.isNull("errorCode")) {
				data.errorCode = json.optString("errorCode", null);
			}
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (appid != null) {
			json.put("appid", appid);
		}
		if (partnerid != null) {
			json.put("partnerid", partnerid);
		}
		if (prepayid != null) {
			json.put("prepayid", prepayid);
		}
		if (packageStr != null) {
			json.put("packageStr", packageStr);
		}
		if (noncestr != null) {
			json.put("noncestr", noncestr);
		}
		if (timestamp != null) {
			json.put("timestamp", timestamp);
		}
		if (sign != null) {
			json.put("sign", sign);
		}
		if (dataJson != null) {
			json.put("dataJson", dataJson);
		}
		// success is always written, even when false, unlike the string fields, which are left out
		// while null.
		json.put("success", success);
		if (errorMsg != null) {
			json.put("errorMsg", errorMsg);
		}
		if (errorCode != null) {
			json.put("errorCode", errorCode);
		}
		return json;
	}

}
