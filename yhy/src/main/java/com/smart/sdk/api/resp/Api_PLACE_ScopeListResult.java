/*
 * Wraps a list of scopes for JSON transfer, delegating each element to Api_PLACE_Scope.deserialize
 * on input and to Api_PLACE_Scope.serialize on output.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_ScopeListResult {

	/**
	 * 范围列表
	 * 
	 * mode:optional
	 */
	public List<Api_PLACE_Scope> scopeList;

	public Api_PLACE_ScopeListResult() {
	}

	public static Api_PLACE_ScopeListResult deserialize(String apiString) throws JSONException {
		if (apiString == null || apiString.isEmpty()) return null;
		return deserialize(new JSONObject(apiString));
	}

	/**
	 * Returns null for null, JSONObject.NULL or {} input.
	 */
	public static Api_PLACE_ScopeListResult deserialize(JSONObject apiObject) throws JSONException {
		if (apiObject == null || apiObject == JSONObject.NULL || apiObject.length() <= 0) return null;
		Api_PLACE_ScopeListResult apiObj = new Api_PLACE_ScopeListResult();
		 {
			Object tmpData;
			// A missing or non-array scopeList leaves the field null; [] gives an empty list.
			JSONArray tmpJsonArray = apiObject.optJSONArray("scopeList");
			if (tmpJsonArray == null) {
				tmpData = null;
			} else {
				int tmpSize = tmpJsonArray.length();
				List<Api_PLACE_Scope> tmpList = new ArrayList<Api_PLACE_Scope>(tmpSize);
				for (int tmpIdx = 0; tmpIdx < tmpSize; ++tmpIdx) {
					JSONObject tmpJsonObject = tmpJsonArray.optJSONObject(tmpIdx);
					// Skipped entries include non-objects, JSON null and {}, so a three-entry
					// array with one {} produces a two-element list.
					if (tmpJsonObject == null || tmpJsonObject == JSONObject.NULL || tmpJsonObject.length() <= 0) {
						continue;
					}
					 {
						Object tmpElement;
						tmpElement = Api_PLACE_Scope.deserialize(tmpJsonObject);
						tmpList.add((Api_PLACE_Scope) tmpElement);
					}
				}
				tmpData = tmpList;
			}
			apiObj.scopeList = (List<Api_PLACE_Scope>) tmpData;
		}

		return apiObj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

		if (this.scopeList != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_PLACE_Scope tmpObject : this.scopeList) {
				// Null list entries are left out of the array instead of throwing a
				// NullPointerException from serialize.
				if (tmpObject == null) continue;
				jsonArray.put(tmpObject.serialize());
			}
			jsonObject.put("scopeList", jsonArray);
		}

		return jsonObject;
	}
}
