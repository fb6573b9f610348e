/*
 * Wraps one page of campaign results, together with a success flag and error details, and converts
 * it to and from JSON. deserialize reads the scalar keys and builds the list by passing each
 * non-empty element to the campaign type's deserialize. serialize reverses this through each
 * campaign's serialize, so a whole page nests through the campaign and crew types.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_CampaignsVoResult {

	public boolean success;

	public String errorMsg;

	public int errorCode;

	/**
	 * recordSize is a long, while pageNo and pageSize are ints; nothing here checks them against
	 * the list length.
	 */
	public long recordSize;

	public int pageNo;

	public int pageSize;

	public int esStatus;

	public List<Api_COMPETITION_Campaign> campaignList;

	public static Api_COMPETITION_CampaignsVoResult deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_CampaignsVoResult deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_CampaignsVoResult bean = new Api_COMPETITION_CampaignsVoResult();
		// optBoolean yields false when the key is missing, so an absent flag reads as failure.
		bean.success = obj.optBoolean("success");
		if (!obj.isNull("errorMsg")) {
			bean.errorMsg = obj.optString("errorMsg", null);
		}
		bean.errorCode = obj.optInt("errorCode");
		bean.recordSize = obj.optLong("recordSize");
		bean.pageNo = obj.optInt("pageNo");
		bean.pageSize = obj.optInt("pageSize");
		bean.esStatus = obj.optInt("esStatus");
		JSONArray campaignListJsonArray = obj.optJSONArray("campaignList");
		if (campaignListJsonArray != null) {
			final int campaignListSize = campaignListJsonArray.length();
			bean.campaignList = new ArrayList<Api_COMPETITION_Campaign>(campaignListSize);
			for (int j = 0; j < campaignListSize; j++) {
				JSONObject campaignListJsonObj = campaignListJsonArray.optJSONObject(j);
				// Non-object or empty elements are skipped, so campaignList may be shorter than
				// the JSON array and never holds null, since the campaign deserialize only returns
				// null for such skipped input.
				if (campaignListJsonObj == null || campaignListJsonObj == JSONObject.NULL || campaignListJsonObj.length() <= 0) {
					continue;
				}
				bean.campaignList.add(Api_COMPETITION_Campaign.deserialize(campaignListJsonObj));
			}
		}
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("success", success);
		// A null errorMsg writes no key at all rather than JSON null.
		if (errorMsg != null) {
			bean.put("errorMsg", errorMsg);
		}
		bean.put("errorCode", errorCode);
		bean.put("recordSize", recordSize);
		bean.put("pageNo", pageNo);
		bean.put("pageSize", pageSize);
		bean.put("esStatus", esStatus);
		if (campaignList != null) {
			JSONArray campaignListJsonArray = new JSONArray();
			for (Api_COMPETITION_Campaign campaignListObj : campaignList) {
				if (campaignListObj == null) {
					continue;
				}
				campaignListJsonArray.put(campaignListObj.serialize());
			}
			bean.put("campaignList", campaignListJsonArray);
		}
		return bean;
	}
}
