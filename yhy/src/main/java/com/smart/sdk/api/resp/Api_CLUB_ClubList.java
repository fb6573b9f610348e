/*
 * Reads and writes two lists of club summaries, myClubs and joinClubs, whose elements are
 * Api_CLUB_ClubAdminInfo objects handled by that type's own methods. The two lists are processed
 * the same way but independently, so either one can be null while the other is filled.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubList
{
	/**
	 * Null when the key is absent or not an array; otherwise it holds the usable entries in source
	 * order.
	 */
	public List<Api_CLUB_ClubAdminInfo> myClubs;
	public List<Api_CLUB_ClubAdminInfo> joinClubs;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubList object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubList deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubList model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubList object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubList deserialize(JSONObject jsonObject) throws JSONException
	{
		// An empty object {} gives null, not a model with two null lists.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubList model = new Api_CLUB_ClubList();
		JSONArray jsonArrayMyClubs = jsonObject.optJSONArray("myClubs");
		if(jsonArrayMyClubs != null)
		{
			int length = jsonArrayMyClubs.length();
			model.myClubs = new ArrayList<Api_CLUB_ClubAdminInfo>(length);
			for(int i = 0; i < length; i++)
			{
				JSONObject jsonItem = jsonArrayMyClubs.optJSONObject(i);
				// Items that are not objects, or are empty, are dropped: [{"clubId":1}, {}, null]
				// gives one club.
				if(jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
				{
					continue;
				}
				model.myClubs.add(Api_CLUB_ClubAdminInfo.deserialize(jsonItem));
			}
		}
		JSONArray jsonArrayJoinClubs = jsonObject.optJSONArray("joinClubs");
		if(jsonArrayJoinClubs != null)
		{
			int length = jsonArrayJoinClubs.length();
			model.joinClubs = new ArrayList<Api_CLUB_ClubAdminInfo>(length);
			for(int i = 0; i < length; i++)
			{
				JSONObject jsonItem = jsonArrayJoinClubs.optJSONObject(i);
				// The second list uses the same filter as the first, so its size can also fall
				// below the array length.
				if(jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
				{
					continue;
				}
				model.joinClubs.add(Api_CLUB_ClubAdminInfo.deserialize(jsonItem));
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
		// For each list, null omits its key, an empty list writes [], and null elements are
		// skipped.
		if(this.myClubs != null)
		{
			JSONArray jsonArrayMyClubs = new JSONArray();
			for(Api_CLUB_ClubAdminInfo item : this.myClubs)
			{
				if(item == null)
				{
					continue;
				}
				jsonArrayMyClubs.put(item.serialize());
			}
			jsonObject.put("myClubs", jsonArrayMyClubs);
		}
		if(this.joinClubs != null)
		{
			JSONArray jsonArrayJoinClubs = new JSONArray();
			for(Api_CLUB_ClubAdminInfo item : this.joinClubs)
			{
				if(item == null)
				{
					continue;
				}
				jsonArrayJoinClubs.put(item.serialize());
			}
			jsonObject.put("joinClubs", jsonArrayJoinClubs);
		}
		return jsonObject;
	}
}
