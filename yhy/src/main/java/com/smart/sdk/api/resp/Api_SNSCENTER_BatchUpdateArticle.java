/*
 * Holds a batch update request: a list of Api_SNSCENTER_ArticleBatchInfo entries, a status value
 * for the update type and a trace id. deserialize builds each list entry through
 * Api_SNSCENTER_ArticleBatchInfo.deserialize, and serialize rebuilds the array through each
 * entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_BatchUpdateArticle {
	public List<Api_SNSCENTER_ArticleBatchInfo> batchInfoList;

	/**
	 * 批量更新类型
	 */
	public int status;

	/**
	 * 链路ID
	 */
	public String traceId;

	public Api_SNSCENTER_BatchUpdateArticle() {
	}

	public static Api_SNSCENTER_BatchUpdateArticle deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_BatchUpdateArticle deserialize(JSONObject response) throws JSONException {
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_BatchUpdateArticle result = new Api_SNSCENTER_BatchUpdateArticle();
		// A missing or non-array batchInfoList leaves the field null. An empty array gives an
		// empty list sized 0.
		JSONArray tmpArr1 = response.optJSONArray("batchInfoList");
		if (tmpArr1 != null) {
			int len1 = tmpArr1.length();
			result.batchInfoList = new ArrayList<Api_SNSCENTER_ArticleBatchInfo>(len1);
			for (int i1 = 0; i1 < len1; i1++) {
				JSONObject tmpObj1 = tmpArr1.optJSONObject(i1);
				// Entries that are not objects, or are empty {}, are skipped. The list can
				// therefore be shorter than the JSON array, for example [{},{"x":1}] yields one
				// entry.
				if (tmpObj1 == null || tmpObj1 == JSONObject.NULL || tmpObj1.length() <= 0) continue;
				result.batchInfoList.add(Api_SNSCENTER_ArticleBatchInfo.deserialize(tmpObj1));
			}
		}
		// The status is read after the list, but order does not matter here since each key is
		// looked up on its own. A missing status reads as 0.
		result.status = response.optInt("status");
		if (!response.isNull("traceId")) result.traceId = response.optString("traceId", null);
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		// A null list writes no batchInfoList key at all, and null entries inside the list are
		// skipped.
		if (batchInfoList != null) {
			JSONArray tmpArr1 = new JSONArray();
			for (Api_SNSCENTER_ArticleBatchInfo tmpList1 : batchInfoList) {
				if (tmpList1 == null) continue;
				tmpArr1.put(tmpList1.serialize());
			}
			result.put("batchInfoList", tmpArr1);
		}
		result.put("status", status);
		if (traceId != null) result.put("traceId", traceId);
		return result;
	}
}
