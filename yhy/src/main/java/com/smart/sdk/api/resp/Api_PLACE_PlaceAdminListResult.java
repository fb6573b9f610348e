/*
 * Holds one page of place records with its paging numbers and converts it to and from JSON,
 * passing each record to Api_PLACE_PlaceAdminResult's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 后台查询点位记录集 */
public class Api_PLACE_PlaceAdminListResult {
	/* 分页记录集 */
	public List<Api_PLACE_PlaceAdminResult> placeManageResults;
	
	/* 当前页码 */
	public int pageNo;
	
	/* 每一页记录数 */
	public int pageSize;
	
	/* 总记录数 */
	public int total;
	
	public Api_PLACE_PlaceAdminListResult() {
	}
	
	public static Api_PLACE_PlaceAdminListResult deserialize(String jsonStr) throws JSONException {
		return (jsonStr == null || jsonStr.isEmpty()) ? null : deserialize(new JSONObject(jsonStr));
	}
	
	public static Api_PLACE_PlaceAdminListResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) return null;
		
		Api_PLACE_PlaceAdminListResult status = new Api_PLACE_PlaceAdminListResult();
		// optJSONArray gives null for a missing key or a non-array value, which leaves
		// placeManageResults null rather than empty.
		JSONArray arr = json.optJSONArray("placeManageResults");
		if (arr != null) {
			int len = arr.length(); 
			status.placeManageResults = new ArrayList<>(len);
			for (int i=0; i<len; i++) {
				JSONObject object = arr.optJSONObject(i);
				// Entries that aren't objects, or are empty objects, are skipped, so the list can
				// be shorter than the array: [{"placeId":1}, {}, 5] yields one record.
				if (object != null && object != JSONObject.NULL && object.length() > 0) {
					Api_PLACE_PlaceAdminResult info = Api_PLACE_PlaceAdminResult.deserialize(object);
					status.placeManageResults.add(info);
				} 
			}
		}
		// pageNo, pageSize and total are 0 when missing; nothing here checks them against the list
		// size.
		status.pageNo = json.optInt("pageNo");
		status.pageSize = json.optInt("pageSize");
		status.total = json.optInt("total");

		return status;
	}
	
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// A null list leaves the key out, an empty list writes [], and null entries are skipped.
		if (this.placeManageResults != null) {
			JSONArray arr = new JSONArray();
			for (Api_PLACE_PlaceAdminResult item : this.placeManageResults) {
				if (item != null) {
					arr.put(item.serialize());
				}
			}
			json.put("placeManageResults", arr);
		}
		json.put("pageNo", this.pageNo);
		json.put("pageSize", this.pageSize);
		json.put("total", this.total);
		return json;
	}
}
