/*
 * Wraps one page of article results together with its page number, total page count and trace id.
 * deserialize walks the JSON array and builds each element through
 * Api_SNSCENTER_ArticleResult.deserialize. serialize calls each element's serialize to rebuild the
 * array.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ArticleResultList {
	/**
	 * 链路ID
	 */
	public String traceId;

	public List<Api_SNSCENTER_ArticleResult> articleResultList;

	/**
	 * 页码
	 */
	public int pageNo;

	/**
	 * 总页码
	 */
	public long totalPage;

	public Api_SNSCENTER_ArticleResultList() {
	}

	public static Api_SNSCENTER_ArticleResultList deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_ArticleResultList deserialize(JSONObject response) throws JSONException {
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_ArticleResultList result = new Api_SNSCENTER_ArticleResultList();
		if (!response.isNull("traceId")) result.traceId = response.optString("traceId", null);
		// optJSONArray returns null when the key is missing or not an array. In that case the list
		// stays null, which differs from the empty list produced by [].
		JSONArray tmpArr1 = response.optJSONArray("articleResultList");
		if (tmpArr1 != null) {
			int len1 = tmpArr1.length();
			result.articleResultList = new ArrayList<Api_SNSCENTER_ArticleResult>(len1);
			for (int i1 = 0; i1 < len1; i1++) {
				JSONObject tmpObj1 = tmpArr1.optJSONObject(i1);
				// Null, non-object and empty entries are dropped. For example [{"id":1},{},null]
				// yields a list of one, so list indexes need not match array positions.
				if (tmpObj1 == null || tmpObj1 == JSONObject.NULL || tmpObj1.length() <= 0) continue;
				result.articleResultList.add(Api_SNSCENTER_ArticleResult.deserialize(tmpObj1));
			}
		}
		result.pageNo = response.optInt("pageNo");
		result.totalPage = response.optLong("totalPage");
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		if (traceId != null) result.put("traceId", traceId);
		// A null list omits the key, while an empty list writes []. Null elements are skipped, so
		// the output array can be shorter than the list.
		if (articleResultList != null) {
			JSONArray tmpArr1 = new JSONArray();
			for (Api_SNSCENTER_ArticleResult tmpList1 : articleResultList) {
				if (tmpList1 == null) continue;
				tmpArr1.put(tmpList1.serialize());
			}
			result.put("articleResultList", tmpArr1);
		}
		result.put("pageNo", pageNo);
		result.put("totalPage", totalPage);
		return result;
	}
}
