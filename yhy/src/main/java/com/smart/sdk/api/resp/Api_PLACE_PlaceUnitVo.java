/*
 * Groups a place's id and name with its place units and maps them to and from JSON.
 * deserialize(JSONObject) reads placeId and name directly, then rebuilds the unit list by passing
 * each array element to Api_PLACE_PlaceUnit.deserialize; serialize does the reverse through each
 * unit's serialize. The unit-list handling matches Api_PLACE_PlaceUnitListResult.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceUnitVo {

	/**
	 * 场地Id
	 * 
	 * mode:required
	 */
	public long placeId;
	/**
	 * 场地名称
	 * 
	 * mode:optional
	 */
	public String name;
	/**
	 * 场地单元列表
	 * 
	 * mode:optional
	 */
	public List<Api_PLACE_PlaceUnit> placeUnitList;

	public Api_PLACE_PlaceUnitVo() {
	}

	public static Api_PLACE_PlaceUnitVo deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	public static Api_PLACE_PlaceUnitVo deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_PlaceUnitVo apiObj = new Api_PLACE_PlaceUnitVo();
		 {
			Object tmpData;
			tmpData = apiObject.optLong("placeId");
			apiObj.placeId = (Long) tmpData;
		}
		if (!apiObject.isNull("name")) {
			Object tmpData;
			tmpData = apiObject.optString("name", null);
			apiObj.name = (String) tmpData;
		}
		 {
			Object tmpData;
			// A missing or non-array placeUnitList leaves the field null, while [] gives an empty
			// list.
			JSONArray tmpJsonArray = apiObject.optJSONArray("placeUnitList");
			if (tmpJsonArray == null) {
				tmpData = null;
			} else {
				int tmpSize = tmpJsonArray.length();
				List<Api_PLACE_PlaceUnit> tmpList = new ArrayList<Api_PLACE_PlaceUnit>(tmpSize);
				for (int tmpIdx = 0; tmpIdx < tmpSize; ++tmpIdx) {
					JSONObject tmpJsonObject = tmpJsonArray.optJSONObject(tmpIdx);
					// Entries that are not objects, or are null or {}, are skipped, which also
					// ensures the element call below never returns null.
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
			apiObj.placeUnitList = (List<Api_PLACE_PlaceUnit>) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		// placeId is always written, as 0 if it was never set; name and the list appear only when
		// non-null.
		jsonObject.put("placeId", this.placeId);
		if (this.name != null) jsonObject.put("name", this.name);
		if (this.placeUnitList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_PLACE_PlaceUnit tmpObject : this.placeUnitList) {
				if (tmpObject == null) continue;
				jsonArray.put(tmpObject.serialize());
			}
			jsonObject.put("placeUnitList", jsonArray);
		}

		return jsonObject;
	}
}
