package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All three fields are primitives, so serialize always writes them, and missing keys read back as
 * 0.
 */
public class Api_CLUB_ActivityTeamScoreInfo
{
	// 活动id
	public long activityId;
	// 主队得分
	public int homeTeamScore;
	// 客队得分
	public int visitingTeamScore;

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivityTeamScoreInfo object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivityTeamScoreInfo deserialize(String json) throws JSONException
	{
		Api_CLUB_ActivityTeamScoreInfo model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivityTeamScoreInfo object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivityTeamScoreInfo deserialize(JSONObject jsonObject) throws JSONException
	{
		// Returns null for {} as well as for null input.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ActivityTeamScoreInfo model = new Api_CLUB_ActivityTeamScoreInfo();
		// optLong and optInt give 0 when a key is missing or its value is not numeric, so a 0
		// score looks the same as an absent one.
		model.activityId = jsonObject.optLong("activityId");
		model.homeTeamScore = jsonObject.optInt("homeTeamScore");
		model.visitingTeamScore = jsonObject.optInt("visitingTeamScore");
		return model;
	}

	/**
	 * Serialize the current Object to JSONObject.
	 * 
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException
	{
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("activityId", this.activityId);
		jsonObject.put("homeTeamScore", this.homeTeamScore);
		jsonObject.put("visitingTeamScore", this.visitingTeamScore);
		return jsonObject;
	}
}
