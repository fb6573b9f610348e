/*
 * Carries the lookup keys for a user query, namely a mobile number, a numeric user id and a card
 * number, and converts them to and from org.json objects.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @title 用户信息查询参数
*/
public class Api_MEMBERCENTER_UserParam {

	/** 手机号*/
	public String mobile;

	/** tuid*/
	public long queryUserId;

	/** 卡号*/
	public String cardNo;

	public static Api_MEMBERCENTER_UserParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_MEMBERCENTER_UserParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		Api_MEMBERCENTER_UserParam vo = new  Api_MEMBERCENTER_UserParam();
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves mobile as Java null; any other value is turned into text by optString.
		if (!json.isNull("mobile")) {
			vo.mobile = json.optString("mobile", null);
		}
		// A missing or non-numeric queryUserId reads as 0.
		vo.queryUserId = json.optLong("queryUserId");
		if (!json.isNull("cardNo")) {
			vo.cardNo = json.optString("cardNo", null);
		}
		return vo;
	}

	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		if (this.mobile != null) {
			json.put("mobile", this.mobile);
		}

		// queryUserId is a primitive and is always written, so 0 appears in the output even when
		// the input had no such key.
		json.put("queryUserId", this.queryUserId);

		if (this.cardNo != null) {
			json.put("cardNo", this.cardNo);
		}

		return json;
	
	}

}
