/*
 * Holds one page of user routes plus the paging counters, converting between JSON and fields. Each
 * route converts itself through its own deserialize and serialize, and the page fields are plain
 * numbers and a flag.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_UserRouteList {
	
	public List<Api_TRADEMANAGER_UserRoute> list;
	
	public long totalCount;
	
	public int pageIndex;
	
	public int pageSize;
	
	public boolean hasNext;
	
	public static Api_TRADEMANAGER_UserRouteList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty()) {
			return null;
		}
		return Api_TRADEMANAGER_UserRouteList.deserialize(new JSONObject(json));
	}
	
	public static Api_TRADEMANAGER_UserRouteList deserialize(JSONObject json) throws JSONException {
		// Null input, the JSON null sentinel or {} give null, so callers must check for null
		// before reading the page.
		if (json == null || json == JSONObject.NULL || json.length() < 1) {
			return null;
		}
		Api_TRADEMANAGER_UserRouteList retValue = new Api_TRADEMANAGER_UserRouteList();
		JSONArray array = json.optJSONArray("list");
		if (array != null) {
			int length = array.length();
			retValue.list = new ArrayList<Api_TRADEMANAGER_UserRoute>(length);
			for (int i = 0; i < length; i++) {
				JSONObject item = array.optJSONObject(i);
				// Non-object or empty entries are dropped, so list.size() can be smaller than the
				// JSON array.
				if (item != null && item != JSONObject.NULL && item.length() > 0) {
					retValue.list.add(Api_TRADEMANAGER_UserRoute.deserialize(item));
				}
			}
		}
		// Missing counters read as 0 and a missing hasNext as false, so an absent page gives
		// pageIndex 0 and no next page.
		retValue.totalCount = json.optLong("totalCount");
		retValue.pageIndex = json.optInt("pageIndex");
		retValue.pageSize = json.optInt("pageSize");
		retValue.hasNext = json.optBoolean("hasNext");
		return retValue;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject retValue = new JSONObject();
		if (list != null) {
			JSONArray array = new JSONArray();
			for (Api_TRADEMANAGER_UserRoute i : list) {
				if (i != null) {
					array.put(i.serialize());
				}
			}
			retValue.put("list", array);
		}
		retValue.put("totalCount", totalCount);
		retValue.put("pageIndex", pageIndex);
		retValue.put("pageSize", pageSize);
		retValue.put("hasNext", hasNext);
		return retValue;
	}
}
