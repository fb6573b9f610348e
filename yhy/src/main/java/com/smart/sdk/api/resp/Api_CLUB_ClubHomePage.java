/*
 * Bundles the three sections of a club home page (a detail record, an activity list and a member
 * list) into one object, and hands each section to its own type for reading and writing. Each
 * section uses a key of the same name and is omitted from output when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubHomePage
{
	public Api_CLUB_ClubDetailInfo clubDetailInfo;
	public Api_CLUB_ActivityInfoList activityInfoList;
	public Api_CLUB_ClubMemberList clubMemberList;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubHomePage object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubHomePage deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubHomePage model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubHomePage object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubHomePage deserialize(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubHomePage model = new Api_CLUB_ClubHomePage();
		// optJSONObject returns null for an absent key or a non-object value, and that null is
		// passed on to the section's deserialize; for clubDetailInfo this gives a null field.
		model.clubDetailInfo = Api_CLUB_ClubDetailInfo.deserialize(jsonObject.optJSONObject("clubDetailInfo"));
		model.activityInfoList = Api_CLUB_ActivityInfoList.deserialize(jsonObject.optJSONObject("activityInfoList"));
		model.clubMemberList = Api_CLUB_ClubMemberList.deserialize(jsonObject.optJSONObject("clubMemberList"));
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
		// Only non-null sections are written, so the output has between zero and three keys.
		if(this.clubDetailInfo != null)
		{
			jsonObject.put("clubDetailInfo", this.clubDetailInfo.serialize());
		}
		if(this.activityInfoList != null)
		{
			jsonObject.put("activityInfoList", this.activityInfoList.serialize());
		}
		if(this.clubMemberList != null)
		{
			jsonObject.put("clubMemberList", this.clubMemberList.serialize());
		}
		return jsonObject;
	}
}
