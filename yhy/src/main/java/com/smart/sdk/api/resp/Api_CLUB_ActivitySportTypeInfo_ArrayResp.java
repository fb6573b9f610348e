/*
 * Wraps a top-level "value" array of Api_CLUB_ActivitySportTypeInfo objects, so {"value":[...]}
 * becomes a list of models and back again. Each element is read and written by that type's own
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ActivitySportTypeInfo_ArrayResp
{
	/**
	 * Stays null when "value" is absent or not an array. Its size can be below the array's length,
	 * because unusable entries are skipped.
	 */
	public List<Api_CLUB_ActivitySportTypeInfo> value;

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivitySportTypeInfo_ArrayResp object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivitySportTypeInfo_ArrayResp deserialize(String json) throws JSONException
	{
		Api_CLUB_ActivitySportTypeInfo_ArrayResp model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ActivitySportTypeInfo_ArrayResp
	 * object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ActivitySportTypeInfo_ArrayResp deserialize(JSONObject jsonObject) throws JSONException
	{
		// An object with no keys, such as {}, returns null rather than a model with a null list.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ActivitySportTypeInfo_ArrayResp model = new Api_CLUB_ActivitySportTypeInfo_ArrayResp();
		JSONArray jsonArrayValue = jsonObject.optJSONArray("value");
		if(jsonArrayValue != null)
		{
			int length = jsonArrayValue.length();
			model.value = new ArrayList<Api_CLUB_ActivitySportTypeInfo>(length);
			for(int i = 0; i < length; i++)
			{
				JSONObject jsonItem = jsonArrayValue.optJSONObject(i);
				// Without this check an empty object would add a null element, since the element
				// deserializer returns null for it.
				if(jsonItem == null || jsonItem == JSONObject.NULL || jsonItem.length() <= 0)
				{
					continue;
				}
				model.value.add(Api_CLUB_ActivitySportTypeInfo.deserialize(jsonItem));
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
		// A null list omits the key entirely, while an empty list writes "value": [].
		if(this.value != null)
		{
			JSONArray jsonArrayValue = new JSONArray();
			for(Api_CLUB_ActivitySportTypeInfo item : this.value)
			{
				if(item == null)
				{
					continue;
				}
				jsonArrayValue.put(item.serialize());
			}
			jsonObject.put("value", jsonArrayValue);
		}
		return jsonObject;
	}
}
