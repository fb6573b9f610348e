/*
 * Links an outside id and type with a list of tag id strings, plus an order id and an order time.
 * Scalars are read with optLong and an isNull-guarded optString. The tag ids are copied element by
 * element as strings, and serialize writes them back in the same order.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMCENTER_ComTagRelationInfo {
	public long outId;
	public String outType;
	public List<String> tagIdList;
	public long orderId;
	public long orderTime;

	public static Api_COMCENTER_ComTagRelationInfo deserialize(String jsonStr) throws JSONException {
		if (null != jsonStr && !jsonStr.isEmpty()) {
			JSONObject json = new JSONObject(jsonStr);
			return deserialize(json);
		}
		return null;
	}

	public static Api_COMCENTER_ComTagRelationInfo deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		Api_COMCENTER_ComTagRelationInfo model = new Api_COMCENTER_ComTagRelationInfo();
		model.outId = json.optLong("outId");
		if (!json.isNull("outType")) {
			model.outType = json.optString("outType", null);
		}
		// A missing or non-array tagIdList leaves the field null, and serialize then leaves the
		// key out.
		JSONArray tagIdList = json.optJSONArray("tagIdList");
		if (tagIdList != null) {
			int arrayLen = tagIdList.length();
			model.tagIdList = new ArrayList<String>(arrayLen);
			for (int i = 0; i < arrayLen; ++i) {
				if (!tagIdList.isNull(i)) {
					model.tagIdList.add(tagIdList.optString(i, null));
				} else {
					// Each earlier pass adds exactly one element, so i equals the list size here
					// and add(i, null) appends. List positions therefore stay aligned with the
					// array: ["a", null, "b"] gives a list of size 3 with null at index 1.
					model.tagIdList.add(i, null);
				}
			}
		}
		model.orderId = json.optLong("orderId");
		model.orderTime = json.optLong("orderTime");

		return model;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("outId", outId);
		if (outType != null) {
			json.put("outType", outType);
		}
		JSONArray tagIdList;
		if (this.tagIdList != null) {
			tagIdList = new JSONArray();
			// Unlike the object lists, items are put without a null check, so the array gets one
			// slot per list entry.
			for (String item : this.tagIdList) {
				tagIdList.put(item);
			}
			json.put("tagIdList", tagIdList);
		}
		json.put("orderId", orderId);
		json.put("orderTime", orderTime);

		return json;
	}
}
