/*
 * Wraps a single parking id string for JSON transfer through org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ParkingVO
{
	public String parkingId;

	public static Api_TRADEMANAGER_ParkingVO deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_ParkingVO deserialize(JSONObject json) throws JSONException
	{
		// An empty object returns null, not a VO with a null id.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_ParkingVO object = new Api_TRADEMANAGER_ParkingVO();
		if(!json.isNull("parkingId")){
		object.parkingId = json.optString("parkingId",null);}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// A null id serializes to an empty object, which deserialize turns back into null rather
		// than into a VO.
		if(parkingId != null){
		json.put("parkingId",parkingId);}
		return json;
	}
}
