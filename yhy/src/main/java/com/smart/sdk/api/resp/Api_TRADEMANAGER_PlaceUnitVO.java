/*
 * Pairs a unit id with its name and converts the pair to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PlaceUnitVO
{
	/** 单元id */
	public long id;
	/** 单元名称 */
	public String name;

	public static Api_TRADEMANAGER_PlaceUnitVO deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PlaceUnitVO deserialize(JSONObject json) throws JSONException
	{
		// Null, JSON null or {} returns null instead of a unit with id 0.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PlaceUnitVO object = new Api_TRADEMANAGER_PlaceUnitVO();
		object.id = json.optLong("id");
		if(!json.isNull("name")){
			object.name = json.optString("name",null);
		}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id",id);
		// A null name is omitted, so a unit with only an id serializes as {"id":n}.
		if(name != null){
			json.put("name",name);
		}
		return json;
	}
}
