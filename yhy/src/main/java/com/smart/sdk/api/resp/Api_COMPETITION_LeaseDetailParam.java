/*
 * Pairs an item id with a list of lease date ranges and converts both to and from JSON. Each list
 * element goes through the deserialize or serialize of LeaseDateParam. This type is itself an
 * element of the list in QueryArrangeCampaignByItemInfoParam.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_LeaseDetailParam {

	public long itemId;

	public List<Api_COMPETITION_LeaseDateParam> leaseDateParamList;

	public static Api_COMPETITION_LeaseDetailParam deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_LeaseDetailParam deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_LeaseDetailParam bean = new Api_COMPETITION_LeaseDetailParam();
		bean.itemId = obj.optLong("itemId");
		// The list stays null when the key is missing or not an array; an empty JSON array gives
		// an empty list instead.
		JSONArray leaseDateParamListJsonArray = obj.optJSONArray("leaseDateParamList");
		if (leaseDateParamListJsonArray != null) {
			final int leaseDateParamListSize = leaseDateParamListJsonArray.length();
			bean.leaseDateParamList = new ArrayList<Api_COMPETITION_LeaseDateParam>(leaseDateParamListSize);
			for (int j = 0; j < leaseDateParamListSize; j++) {
				JSONObject leaseDateParamListJsonObj = leaseDateParamListJsonArray.optJSONObject(j);
				// Elements that are not objects, or are empty, are skipped: [{day:1}, {}, 5] gives
				// a list of one entry. Since LeaseDateParam only returns null for such input, the
				// list holds no nulls.
				if (leaseDateParamListJsonObj == null || leaseDateParamListJsonObj == JSONObject.NULL || leaseDateParamListJsonObj.length() <= 0) {
					continue;
				}
				bean.leaseDateParamList.add(Api_COMPETITION_LeaseDateParam.deserialize(leaseDateParamListJsonObj));
			}
		}
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("itemId", itemId);
		if (leaseDateParamList != null) {
			JSONArray leaseDateParamListJsonArray = new JSONArray();
			for (Api_COMPETITION_LeaseDateParam leaseDateParamListObj : leaseDateParamList) {
				// Null list entries are dropped, so the written array can be shorter than the
				// list.
				if (leaseDateParamListObj == null) {
					continue;
				}
				leaseDateParamListJsonArray.put(leaseDateParamListObj.serialize());
			}
			bean.put("leaseDateParamList", leaseDateParamListJsonArray);
		}
		return bean;
	}
}
