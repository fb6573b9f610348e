/*
 * Converts a value record, an id with text and type strings, between JSON and public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ValueVO {
	
	public String type;
	
	public String text;
	
	public long id;
	
	public static Api_TRADEMANAGER_ValueVO deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_ValueVO.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_ValueVO deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_ValueVO retValue = new Api_TRADEMANAGER_ValueVO();
		// A missing id reads as 0, and text and type stay null when their key is absent or JSON
		// null.
		retValue.id = json.optLong("id");
		if (!json.isNull("text")) {
			retValue.text = json.optString("text", null);
		}
		if (!json.isNull("type")) {
			retValue.type = json.optString("type", null);
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// The id is always written, so a read of {"text":"a"} writes back with "id":0 added, while
		// null strings are left out.
		retValue.put("id", id);
		if (text != null) {
			retValue.put("text", text);
		}
		if (type != null) {
			retValue.put("type", type);
		}
		return retValue;
	}
}
