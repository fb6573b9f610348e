/*
 * Converts one route item detail, an id, three strings and a list of picture strings, between JSON
 * and public fields, with deserialize and serialize using the same keys.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteItemDetail {
	
	public List<String> pics;
	
	public String type;
	
	public String shortDesc;
	
	public String name;
	
	public long id;
	
	public static Api_TRADEMANAGER_UserRouteItemDetail deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_UserRouteItemDetail.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_UserRouteItemDetail deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_UserRouteItemDetail retValue = new Api_TRADEMANAGER_UserRouteItemDetail();
		// A missing id reads as 0, and the string fields stay null when their key is absent or
		// JSON null.
		retValue.id = json.optLong("id");
		if (!json.isNull("type")) {
			retValue.type = json.optString("type", null);
		}
		if (!json.isNull("name")) {
			retValue.name = json.optString("name", null);
		}
		if (!json.isNull("shortDesc")) {
			retValue.shortDesc = json.optString("shortDesc", null);
		}
		JSONArray array = json.optJSONArray("pics");
		if (array != null) {
			int length = array.length();
			retValue.pics = new ArrayList<String>(length);
			for (int i = 0; i < length; i++) {
				if (!array.isNull(i)) {
					retValue.pics.add(array.optString(i, null));
				} else {
					// Null array entries are kept as null so indexes line up with the JSON array:
					// at step i the list already holds i elements, so add(i, null) appends, and
					// ["a", null] gives a list of two.
					retValue.pics.add(i, null);
				}
			}
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		retValue.put("id", id);
		if (type != null) {
			retValue.put("type", type);
		}
		if (name != null) {
			retValue.put("name", name);
		}
		if (shortDesc != null) {
			retValue.put("shortDesc", shortDesc);
		}
		// Every entry is passed to the array, null ones included, with no skip as in the object
		// lists.
		if (pics != null) {
			JSONArray array = new JSONArray();
			for (String i : pics) {
				array.put(i);
			}
			retValue.put("pics", array);
		}
		return retValue;
	}
}
