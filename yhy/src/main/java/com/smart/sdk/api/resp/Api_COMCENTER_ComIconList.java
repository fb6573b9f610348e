/*
 * Converts a JSON object holding a comIconInfoList array into a list of icon entries and back.
 * Each element goes through the icon entry's own deserialize and serialize. Null text, empty text,
 * JSON null or an empty object yields null rather than an empty model.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComIconList {

	public List<Api_COMCENTER_ComIconInfo> comIconInfoList;

	public static Api_COMCENTER_ComIconList deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_ComIconList deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComIconList model = new Api_COMCENTER_ComIconList();
		// optJSONArray gives null when the key is missing or is not an array, so the list then
		// stays null rather than empty.
		JSONArray comIconInfoList = json.optJSONArray("comIconInfoList");
		if (comIconInfoList != null) {
			int arrayLen = comIconInfoList.length();
			model.comIconInfoList = new ArrayList<Api_COMCENTER_ComIconInfo>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = comIconInfoList.optJSONObject(i);
				// Non-object or empty elements are skipped with no placeholder, so the list can be
				// shorter than the array: three elements with a middle {} give two entries.
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.comIconInfoList.add(Api_COMCENTER_ComIconInfo.deserialize(itemJo));
			}
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray comIconInfoList;
		// A null list leaves the key out, while an empty list writes an empty array. Null items
		// inside the list are skipped.
		if (this.comIconInfoList != null) {
			comIconInfoList = new JSONArray();
			for (Api_COMCENTER_ComIconInfo item : this.comIconInfoList) {
				if (null == item) {
					continue;
				}
				comIconInfoList.put(item.serialize());
			}
			json.put("comIconInfoList", comIconInfoList);
		}

		return json;
	}
}
