/*
 * Holds a page number and page size and converts them to and from a JSON object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_MEMBERCENTER_PageInfo {
	public int pageNo;
	public int pageSize;
	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PageInfo deserialize(String jsonString) throws JSONException {
		if (jsonString != null && !jsonString.isEmpty()) {
			return deserialize(new JSONObject(jsonString));
		}
		return null;		
	}

	/**
	 * 反序列化
	 */
	public static Api_MEMBERCENTER_PageInfo deserialize(JSONObject json) throws JSONException {
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			Api_MEMBERCENTER_PageInfo obj = new Api_MEMBERCENTER_PageInfo();

			// Missing or non-numeric keys read as 0, so {"pageNo":2} yields pageNo 2 and pageSize
			// 0.
			obj.pageNo = json.optInt("pageNo");

			obj.pageSize = json.optInt("pageSize");

			return obj;
		}
		return null;
	}

	/**
	 * 序列化
	 */
	public JSONObject serialize() throws JSONException {
		// Both ints are always written, so even a default instance serializes to a non-empty
		// object that deserialize accepts.
		JSONObject json = new JSONObject();

		json.put("pageNo", pageNo);

		json.put("pageSize", pageSize);

		return json;
	}
}
