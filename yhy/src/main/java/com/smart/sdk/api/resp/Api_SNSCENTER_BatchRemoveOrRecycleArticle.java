/*
 * Carries a list of article ids as strings, a status value and a trace id for a batch
 * remove-or-recycle request, with org.json conversion in both directions. Unlike the object lists
 * in this package, id entries that are JSON null are kept as null in the list.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_BatchRemoveOrRecycleArticle {
	public List<String> idList;

	/**
	 * 删除或回收
	 */
	public int status;

	/**
	 * 链路
	 */
	public String traceId;

	public Api_SNSCENTER_BatchRemoveOrRecycleArticle() {
	}

	public static Api_SNSCENTER_BatchRemoveOrRecycleArticle deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_BatchRemoveOrRecycleArticle deserialize(JSONObject response) throws JSONException {
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_BatchRemoveOrRecycleArticle result = new Api_SNSCENTER_BatchRemoveOrRecycleArticle();
		JSONArray tmpArr1 = response.optJSONArray("idList");
		if (tmpArr1 != null) {
			int len1 = tmpArr1.length();
			result.idList = new ArrayList<String>(len1);
			for (int i1 = 0; i1 < len1; i1++) {
				// optString(i1, null) converts non-string entries such as numbers to their text,
				// so [12,"a"] becomes "12" and "a".
				if (!tmpArr1.isNull(i1)) {
					result.idList.add(tmpArr1.optString(i1, null));
				}
				else {
					// Every iteration adds exactly one element, so the list size equals i1 here.
					// Inserting at i1 is therefore the same as appending, and element positions
					// stay aligned with the JSON array.
					result.idList.add(i1, null);
				}
			}
		}
		result.status = response.optInt("status");
		if (!response.isNull("traceId")) result.traceId = response.optString("traceId", null);
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		if (idList != null) {
			JSONArray tmpArr1 = new JSONArray();
			// Every list element is passed to put with no null filter, unlike the object lists in
			// the sibling classes.
			for (String tmpList1 : idList) {
				tmpArr1.put(tmpList1);
			}
			result.put("idList", tmpArr1);
		}
		result.put("status", status);
		if (traceId != null) result.put("traceId", traceId);
		return result;
	}
}
