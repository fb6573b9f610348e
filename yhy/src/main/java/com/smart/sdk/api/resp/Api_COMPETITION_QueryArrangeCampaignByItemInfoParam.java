/*
 * Carries a campaign type code, a recommend id and a list of lease details, converted to and from
 * JSON. Data nests three levels: this list holds LeaseDetailParam objects, and each of those holds
 * LeaseDateParam objects. Both deserialize and serialize recurse through those types' own methods.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_QueryArrangeCampaignByItemInfoParam {

	public int arrangeCampaignType;

	public List<Api_COMPETITION_LeaseDetailParam> leaseDetailParamList;

	public long recommendId;

	public static Api_COMPETITION_QueryArrangeCampaignByItemInfoParam deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_QueryArrangeCampaignByItemInfoParam deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_QueryArrangeCampaignByItemInfoParam bean = new Api_COMPETITION_QueryArrangeCampaignByItemInfoParam();
		bean.arrangeCampaignType = obj.optInt("arrangeCampaignType");
		// Both scalars read as 0 when their keys are missing or non-numeric.
		bean.recommendId = obj.optLong("recommendId");
		JSONArray leaseDetailParamListJsonArray = obj.optJSONArray("leaseDetailParamList");
		if (leaseDetailParamListJsonArray != null) {
			final int leaseDetailParamListSize = leaseDetailParamListJsonArray.length();
			bean.leaseDetailParamList = new ArrayList<Api_COMPETITION_LeaseDetailParam>(leaseDetailParamListSize);
			for (int j = 0; j < leaseDetailParamListSize; j++) {
				JSONObject leaseDetailParamListJsonObj = leaseDetailParamListJsonArray.optJSONObject(j);
				// Non-object or empty elements are skipped, so the LeaseDetailParam deserialize
				// never returns null here and the list has no null entries.
				if (leaseDetailParamListJsonObj == null || leaseDetailParamListJsonObj == JSONObject.NULL || leaseDetailParamListJsonObj.length() <= 0) {
					continue;
				}
				bean.leaseDetailParamList.add(Api_COMPETITION_LeaseDetailParam.deserialize(leaseDetailParamListJsonObj));
			}
		}
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("arrangeCampaignType", arrangeCampaignType);
		bean.put("recommendId", recommendId);
		// A null list omits the key, while an empty list writes an empty array, so the two cases
		// stay distinct after a round trip.
		if (leaseDetailParamList != null) {
			JSONArray leaseDetailParamListJsonArray = new JSONArray();
			for (Api_COMPETITION_LeaseDetailParam leaseDetailParamListObj : leaseDetailParamList) {
				if (leaseDetailParamListObj == null) {
					continue;
				}
				leaseDetailParamListJsonArray.put(leaseDetailParamListObj.serialize());
			}
			bean.put("leaseDetailParamList", leaseDetailParamListJsonArray);
		}
		return bean;
	}
}
