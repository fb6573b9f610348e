/*
 * Holds a withdrawal request's pay password, amount and bound card id, and maps it to and from
 * org.json objects under the same key names. The String overload of deserialize parses text and
 * delegates to the JSONObject overload, so serialize output reads back into an equal instance.
 */
package com.belvabex.common.beans.net.model.paycore;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawParam implements Serializable {

	private static final long serialVersionUID = 6222138002653587819L;

	public String payPwd;

	public long withdrawAmount;

	public long bindCardId;

	public static WithdrawParam deserialize(String json) throws JSONException {
		WithdrawParam data = null;
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static WithdrawParam deserialize(JSONObject json) throws JSONException {
		WithdrawParam data = null;
		// An empty object such as {} yields null rather than an instance, and a missing amount or
		// card id reads as 0.
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new WithdrawParam();
			if (!json.isNull("payPwd")) {
				data.payPwd = json.optString("payPwd", null);
			}
			data.withdrawAmount = json.optLong("withdrawAmount");
			data.bindCardId = json.optLong("bindCardId");
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (payPwd != null) {
			json.put("payPwd", payPwd);
		}
		json.put("withdrawAmount", withdrawAmount);
		json.put("bindCardId", bindCardId);
		return json;
	}

}
