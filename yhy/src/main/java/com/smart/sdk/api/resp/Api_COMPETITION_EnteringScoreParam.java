/*
 * Copies a campaign id and two integer scores to and from a flat JSON object.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  竞赛-分数对象
 */
public class Api_COMPETITION_EnteringScoreParam {

	public long arrangeCampaignId;

	public int initiateScore;

	public int acceptScore;

	public static Api_COMPETITION_EnteringScoreParam deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_EnteringScoreParam deserialize(JSONObject obj) throws JSONException {
		// Null, JSON null or an empty object gives null rather than a bean with zero scores.
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_EnteringScoreParam bean = new Api_COMPETITION_EnteringScoreParam();
		bean.arrangeCampaignId = obj.optLong("arrangeCampaignId");
		// A missing score reads as 0, so a real score of 0 and an absent score look the same after
		// deserialize.
		bean.initiateScore = obj.optInt("initiateScore");
		bean.acceptScore = obj.optInt("acceptScore");
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("arrangeCampaignId", arrangeCampaignId);
		bean.put("initiateScore", initiateScore);
		bean.put("acceptScore", acceptScore);
		return bean;
	}
}
