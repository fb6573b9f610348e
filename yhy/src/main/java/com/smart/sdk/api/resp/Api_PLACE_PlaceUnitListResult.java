/*
 * Wraps a list of place units for JSON transfer: deserialize reads the placeUnitList array and
 * builds each element through Api_PLACE_PlaceUnit.deserialize, and serialize rebuilds the array
 * through each element's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceUnitListResult {

	/**
	 * 场地单元列表
	 * 
	 * mode:optional
	 */
	public List<Api_PLACE_PlaceUnit> placeUnitList;

	public Api_PLACE_PlaceUnitListResult() {
	}

	public static Api_PLACE_PlaceUnitListResult deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	public static Api_PLACE_PlaceUnitListResult deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_PlaceUnitListResult apiObj = new Api_PLACE_PlaceUnitListResult();
		 {
			Object tmpData;
			// optJSONArray gives null when the key is missing or holds a non-array, which leaves
			// placeUnitList null rather than empty.
			JSONArray tmpJsonArray = apiObject.optJSONArray("placeUnitList");
			if (tmpJsonArray == null) {
				tmpData = null;
			} else {
				int tmpSize = tmpJsonArray.length();
				List<Api_PLACE_PlaceUnit> tmpList = new ArrayList<Api_PLACE_PlaceUnit>(tmpSize);
				for (int tmpIdx = 0; tmpIdx < tmpSize; ++tmpIdx) {
					JSONObject tmpJsonObject = tmpJsonArray.optJSONObject(tmpIdx);
					// Non-object entries, JSON nulls and empty objects are skipped, so [{"id":1},
					// {}, 5] yields a one-element list and list indexes need not match array
					// indexes.
					if (tmpJsonObject == null || tmpJsonObject == JSONObject.NULL || tmpJsonObject.length() <= 0) {
						continue;
					}
					 {
						Object tmpElement;
						tmpElement = Api_PLACE_PlaceUnit.deserialize(tmpJsonObject);
						tmpList.add((Api_PLACE_PlaceUnit) tmpElement);
					}
				}
				tmpData = tmpList;
			}
			// An empty JSON array gives an empty list, which differs from the null given for a
			// missing key.
			apiObj.placeUnitList = (List<Api_PLACE_PlaceUnit>) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		if (this.placeUnitList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_PLACE_PlaceUnit tmpObject : this.placeUnitList) {
				// Null entries are dropped, so the written array can be shorter than the list.
				if (tmpObject == null) continue;
				jsonArray.put(tmpObject.serialize());
			}
			jsonObject.put("placeUnitList", jsonArray);
		}

		return jsonObject;
	}
}
