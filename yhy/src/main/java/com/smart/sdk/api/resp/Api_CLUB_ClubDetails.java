/*
 * Pairs one club summary (Api_CLUB_ClubAdminInfo) with a list of member records
 * (Api_CLUB_ClubMemberInfo), delegating each part to that type's own deserialize and serialize. A
 * missing part stays null on read and is omitted on write.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubDetails
{
	/**
	 * Null when "clubAdminInfo" is absent, not an object, or empty, because optJSONObject then
	 * yields null and the summary deserializer returns null for it.
	 */
	public Api_CLUB_ClubAdminInfo clubAdminInfo;
	/**
	 * Holds only usable member entries, because non-object and empty items in the source array are
	 * dropped, so indexes need not match the JSON array.
	 */
	public List<Api_CLUB_ClubMemberInfo> clubMemberInfos;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubDetails object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubDetails deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubDetails model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubDetails object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubDetails deserialize(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubDetails model = new Api_CLUB_ClubDetails();
		model.clubAdminInfo = Api_CLUB_ClubAdminInfo.deserialize(jsonObject.optJSONObject("clubAdminInfo"));
		JSONArray jsonArrayClubMemberInfos = jsonObject.optJSONArray("clubMemberInfos");
		if(jsonArrayClubMemberInfos != null)
		{
			int length = jsonArrayClubMemberInfos.length();
			model.clubMemberInfos = new ArrayList<Api_CLUB_ClubMemberInfo>(length);
			for(int i = 0; i < length; i++)
			{
				JSONObject jsonItem = jsonArrayClubMemberInfos.optJSONObject(i);
				// For example, [{"a":1}, "x", {}] yields a one-element list.
				if(jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
				{
					continue;
				}
				model.clubMemberInfos.add(Api_CLUB_ClubMemberInfo.deserialize(jsonItem));
			}
		}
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
		// The summary key is written only when present. Null member items are skipped, so a list
		// holding null reads back shorter.
		if(this.clubAdminInfo != null)
		{
			jsonObject.put("clubAdminInfo", this.clubAdminInfo.serialize());
		}
		if(this.clubMemberInfos != null)
		{
			JSONArray jsonArrayClubMemberInfos = new JSONArray();
			for(Api_CLUB_ClubMemberInfo item : this.clubMemberInfos)
			{
				if(item == null)
				{
					continue;
				}
				jsonArrayClubMemberInfos.put(item.serialize());
			}
			jsonObject.put("clubMemberInfos", jsonArrayClubMemberInfos);
		}
		return jsonObject;
	}
}
