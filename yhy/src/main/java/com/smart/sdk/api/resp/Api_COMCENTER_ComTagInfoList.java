/*
 * Holds one page of tag entries: a page number, a hasNext flag and a list of tag records. Each
 * record goes through the tag record's own deserialize and serialize. Null or empty input, given
 * as text or as an object, returns null.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComTagInfoList {
	public int pageNo;
	public boolean hasNext;
	public List<Api_COMCENTER_ComTagInfo> tagInfoList;

	public static Api_COMCENTER_ComTagInfoList deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_ComTagInfoList deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComTagInfoList model = new Api_COMCENTER_ComTagInfoList();
		model.pageNo = json.optInt("pageNo");
		// optBoolean returns false when hasNext is missing or is not a boolean, and optInt returns
		// 0 for a missing pageNo.
		model.hasNext = json.optBoolean("hasNext");
		JSONArray tagInfoList = json.optJSONArray("tagInfoList");
		if (tagInfoList != null) {
			int arrayLen = tagInfoList.length();
			// The capacity is the array length, but skipped elements can leave the final size
			// smaller.
			model.tagInfoList = new ArrayList<Api_COMCENTER_ComTagInfo>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				JSONObject itemJo = tagInfoList.optJSONObject(i);
				// Non-object or {} elements are dropped rather than stored as null, so list
				// indexes need not match array indexes.
				if (null == itemJo || itemJo == JSONObject.NULL || itemJo.length() <= 0) {
					continue;
				}
				model.tagInfoList.add(Api_COMCENTER_ComTagInfo.deserialize(itemJo));
			}
		}

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		json.put("pageNo", pageNo);
		json.put("hasNext", hasNext);
		JSONArray tagInfoList;
		// A null tagInfoList leaves the key out. Null items inside it are skipped, so the written
		// array can hold fewer entries than the list.
		if (this.tagInfoList != null) {
			tagInfoList = new JSONArray();
			for (Api_COMCENTER_ComTagInfo item : this.tagInfoList) {
				if (null == item) {
					continue;
				}
				tagInfoList.put(item.serialize());
			}
			json.put("tagInfoList", tagInfoList);
		}

		return json;
	}
}
