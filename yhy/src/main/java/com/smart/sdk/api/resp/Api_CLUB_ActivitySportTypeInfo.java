/*
 * Converts a sport-type record between JSON and this plain holder of public fields, including a
 * nested list of Api_CLUB_ActivityPeopleCountInfo entries that that type reads and writes itself.
 * Reading goes from a string to a JSONObject to the model, and writing goes back to a JSONObject,
 * not to text.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
* 活动运动类型的信息
 */
public class Api_CLUB_ActivitySportTypeInfo
{
	// 运动名称
	public String name;
	// 运动类型
	public int type;
	// 不同人数的区分
	public List<Api_CLUB_ActivityPeopleCountInfo> peopleCountInfos;

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivitySportTypeInfo object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivitySportTypeInfo deserialize(String json) throws JSONException
	{
		Api_CLUB_ActivitySportTypeInfo model = null;
		// Null or empty text returns null without parsing. Text that is not a JSON object makes
		// the JSONObject constructor throw JSONException, and "{}" also ends as null through the
		// overload below.
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivitySportTypeInfo object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivitySportTypeInfo deserialize(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ActivitySportTypeInfo model = new Api_CLUB_ActivitySportTypeInfo();
		// isNull is true both for an absent key and for JSON null, so either one leaves name as
		// null instead of a string.
		if(!jsonObject.isNull("name"))
		{
			model.name = jsonObject.optString("name", null);
		}
		// An absent or non-numeric type reads as 0 and is later written back as an explicit 0.
		model.type = jsonObject.optInt("type");
		JSONArray jsonArrayPeopleCountInfos = jsonObject.optJSONArray("peopleCountInfos");
		if(jsonArrayPeopleCountInfos != null)
		{
			int length = jsonArrayPeopleCountInfos.length();
			model.peopleCountInfos = new ArrayList<Api_CLUB_ActivityPeopleCountInfo>(length);
			for(int i = 0; i < length; i++)
			{
				JSONObject jsonItem = jsonArrayPeopleCountInfos.optJSONObject(i);
				// Entries that are not objects, or are empty objects, are dropped, so the list can
				// be shorter than the array: [{"x":1}, 5, {}] gives one element.
				if(jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
				{
					continue;
				}
				model.peopleCountInfos.add(Api_CLUB_ActivityPeopleCountInfo.deserialize(jsonItem));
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
		if(this.name != null)
		{
			jsonObject.put("name", this.name);
		}
		jsonObject.put("type", this.type);
		// A null list writes no key and an empty list writes []; null items inside it are skipped,
		// not written as JSON null.
		if(this.peopleCountInfos != null)
		{
			JSONArray jsonArrayPeopleCountInfos = new JSONArray();
			for(Api_CLUB_ActivityPeopleCountInfo item : this.peopleCountInfos)
			{
				if(item == null)
				{
					continue;
				}
				jsonArrayPeopleCountInfos.put(item.serialize());
			}
			jsonObject.put("peopleCountInfos", jsonArrayPeopleCountInfos);
		}
		return jsonObject;
	}
}
