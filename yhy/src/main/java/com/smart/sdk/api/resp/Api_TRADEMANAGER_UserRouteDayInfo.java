/*
 * Maps one day of a user route between a JSON object and public fields, nesting a traffic-info
 * object and two lists of item objects. Each nested type converts itself through its own
 * deserialize and serialize. Text goes to a JSONObject and then into fields, and serialize builds
 * a fresh JSONObject back from those fields.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteDayInfo {
	
	public List<Api_TRADEMANAGER_UserRouteItemDesc> descList;
	
	public List<Api_TRADEMANAGER_UserRouteItemDetail> detailList;
	
	public String description;
	
	public int day;
	
	public Api_TRADEMANAGER_UserRouteTrafficInfo routeTrafficInfo;
	
	/**
	 * Returns null for null or empty text, and malformed text makes the JSONObject constructor
	 * throw JSONException before any field is read.
	 */
	public static Api_TRADEMANAGER_UserRouteDayInfo deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_UserRouteDayInfo.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_UserRouteDayInfo deserialize(JSONObject json) throws JSONException {
		// A null reference, the JSON null sentinel or an empty object {} all give null rather than
		// an object with default fields.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_UserRouteDayInfo retValue = new Api_TRADEMANAGER_UserRouteDayInfo();
		retValue.day = json.optInt("day");
		retValue.routeTrafficInfo = Api_TRADEMANAGER_UserRouteTrafficInfo.deserialize(json.optJSONObject("routeTrafficInfo"));
		JSONArray array = json.optJSONArray("descList");
		if (array != null) {
			int length = array.length();
			retValue.descList = new ArrayList<Api_TRADEMANAGER_UserRouteItemDesc>(length);
			for (int i = 0; i < length; i++) {
				JSONObject item = array.optJSONObject(i);
				// Entries that are not objects, or are empty objects, are skipped, so [{},
				// {"x":1}] yields one element though capacity was set to 2. A missing array leaves
				// the list null rather than empty.
				if (item != null && item != JSONObject.NULL && item.length() > 0) {
					retValue.descList.add(Api_TRADEMANAGER_UserRouteItemDesc.deserialize(item));
				}
			}
		}
		array = json.optJSONArray("detailList");
		if (array != null) {
			int length = array.length();
			retValue.detailList = new ArrayList<Api_TRADEMANAGER_UserRouteItemDetail>(length);
			for (int i = 0; i < length; i++) {
				JSONObject item = array.optJSONObject(i);
				if (item != null && item != JSONObject.NULL && item.length() > 0) {
					retValue.detailList.add(Api_TRADEMANAGER_UserRouteItemDetail.deserialize(item));
				}
			}
		}
		if (!json.isNull("description")) {
			retValue.description = json.optString("description", null);
		}
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		// The day is always written, even when 0, while null references are left out, so a null
		// list is omitted but an empty list becomes [].
		retValue.put("day", day);
		if (routeTrafficInfo != null) {
			retValue.put("routeTrafficInfo", routeTrafficInfo.serialize());
		}
		if (descList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRADEMANAGER_UserRouteItemDesc i : descList) {
				if (i != null) {
					array.put(i.serialize());
				}
			}
			retValue.put("descList", array);
		}
		if (detailList != null) {
			JSONArray array = new JSONArray();
			for (Api_TRADEMANAGER_UserRouteItemDetail i : detailList) {
				if (i != null) {
					array.put(i.serialize());
				}
			}
			retValue.put("detailList", array);
		}
		if (description != null) {
			retValue.put("description", description);
		}
		return retValue;
	}
}
