/*
 * Converts a route text item, an id with a type and a name string, between JSON and public fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteTextItem {
	
	public String type;
	
	public String name;
	
	public long id;
	
	public static Api_TRADEMANAGER_UserRouteTextItem deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_UserRouteTextItem.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_UserRouteTextItem deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_UserRouteTextItem retValue = new Api_TRADEMANAGER_UserRouteTextItem();
		// A missing id reads as 0, and type and name stay null when their key is absent or JSON
		// null.
		retValue.id = json.optLong("id");
		if (!json.isNull("type")) {
			retValue.type = json.optString("type", null);
		}
		if (!json.isNull("name")) {
			retValue.name = json.optString("name", null);
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// The id is always written, even when 0, while null strings are left out, so {"name":"x"}
		// reads back and writes as {"id":0,"name":"x"}.
		retValue.put("id", id);
		if (type != null) {
			retValue.put("type", type);
		}
		if (name != null) {
			retValue.put("name", name);
		}
		return retValue;
	}
}
