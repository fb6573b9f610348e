/*
 * Holds a merchant type and a paging block and converts them to and from JSON, handing the paging
 * part to PageInfo.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_MerchantQuery {
	public String merchantType;
	public Api_MEMBERCENTER_PageInfo pageInfo;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantQuery deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_MerchantQuery deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_MerchantQuery obj = new Api_MEMBERCENTER_MerchantQuery();

			if (!json.isNull("merchantType")) {
				obj.merchantType = json.optString("merchantType", null);
			}

			// A missing, non-object or {} pageInfo leaves the field null, since optJSONObject and
			// PageInfo.deserialize both yield null there.
			obj.pageInfo = Api_MEMBERCENTER_PageInfo.deserialize(json.optJSONObject("pageInfo"));

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// With both fields null this writes {}, which deserialize then turns back into null rather
		// than into an empty object.
		JSONObject json = new JSONObject();

		if (merchantType != null) {
			json.put("merchantType", merchantType);
		}

		if (pageInfo != null) {
			json.put("pageInfo", pageInfo.serialize());
		}
		
		return json;
	}
}
