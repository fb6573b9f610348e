/*
 * Represents one page of club entries, with its page number and a flag for whether more pages
 * follow, and converts it to and from org.json. Each club object in the array goes through
 * Api_SNSCENTER_ClubInfo.deserialize, and serialize reverses this through each entry's serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_SNSCENTER_ClubInfoList {
	/**
	 * 页码
	 */
	public int pageNo;

	/**
	 * 是否有下一页
	 */
	public boolean hasNext;

	public List<Api_SNSCENTER_ClubInfo> clubInfoList;

	public Api_SNSCENTER_ClubInfoList() {
	}

	public static Api_SNSCENTER_ClubInfoList deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) return null;
		JSONObject jsonObject = new JSONObject(jsonStr);
		return deserialize(jsonObject);
	}

	public static Api_SNSCENTER_ClubInfoList deserialize(JSONObject response) throws JSONException {
		if (response == null || response == JSONObject.NULL || response.length() <= 0) return null;
		Api_SNSCENTER_ClubInfoList result = new Api_SNSCENTER_ClubInfoList();
		result.pageNo = response.optInt("pageNo");
		// optBoolean gives false when hasNext is missing or JSON null, so a response without the
		// key reads as the last page.
		result.hasNext = response.optBoolean("hasNext");
		JSONArray tmpArr1 = response.optJSONArray("clubInfoList");
		if (tmpArr1 != null) {
			int len1 = tmpArr1.length();
			result.clubInfoList = new ArrayList<Api_SNSCENTER_ClubInfo>(len1);
			for (int i1 = 0; i1 < len1; i1++) {
				JSONObject tmpObj1 = tmpArr1.optJSONObject(i1);
				// Non-object or empty entries are skipped. For example, an array of three with one
				// {} produces a list of two, and serialize later writes only those two back.
				if (tmpObj1 == null || tmpObj1 == JSONObject.NULL || tmpObj1.length() <= 0) continue;
				result.clubInfoList.add(Api_SNSCENTER_ClubInfo.deserialize(tmpObj1));
			}
		}
		return result;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject result = new JSONObject();
		result.put("pageNo", pageNo);
		result.put("hasNext", hasNext);
		// pageNo and hasNext are always written. The clubInfoList key appears only when the list
		// is non-null, and null entries are left out of the array.
		if (clubInfoList != null) {
			JSONArray tmpArr1 = new JSONArray();
			for (Api_SNSCENTER_ClubInfo tmpList1 : clubInfoList) {
				if (tmpList1 == null) continue;
				tmpArr1.put(tmpList1.serialize());
			}
			result.put("clubInfoList", tmpArr1);
		}
		return result;
	}
}
