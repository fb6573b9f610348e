/*
 * Wraps a list of dimension entries under the dimensionList key, converting each element with the
 * dimension entry's deserialize and serialize. Null or empty input returns null. An object without
 * the array returns a model whose list is null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_DimensionList {
	public List<Api_COMCENTER_DimensionInfo> dimensionList;

	public static Api_COMCENTER_DimensionList deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_DimensionList deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_DimensionList model = new Api_COMCENTER_DimensionList();
		// optJSONArray returns null for a missing or non-array value, so the list is created only
		// when a real array is present.
		JSONArray dimensionList = json.optJSONArray("dimensionList");
		if (dimensionList != null) {
			int arrayLen = dimensionList.length();
			model.dimensionList = new ArrayList<Api_COMCENTER_DimensionInfo>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = dimensionList.optJSONObject(i);
				// Non-object or {} elements are skipped: [{"dimensionScore":3}, 5, {}] yields a
				// one-entry list.
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.dimensionList.add(Api_COMCENTER_DimensionInfo.deserialize(itemJo));
			}
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray dimensionList;
		// A null list leaves the key out and an empty list writes []. Null items are skipped, so
		// the array can be shorter than the list.
		if (this.dimensionList != null) {
			dimensionList = new JSONArray();
			for (Api_COMCENTER_DimensionInfo item : this.dimensionList) {
				if (null == item) {
					continue;
				}
				dimensionList.put(item.serialize());
			}
			json.put("dimensionList", dimensionList);
		}

		return json;
	}
}
