package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a primitive, so serialize always writes all five keys.
 */
public class Api_CLUB_ClubHomeQuery
{
	// 俱乐部id
	public long clubId;
	// 经度
	public double lng;
	// 纬度
	public double lat;
	// 页码
	public int pageNo;
	// 页面大小
	public int pageSize;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubHomeQuery object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubHomeQuery deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubHomeQuery model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubHomeQuery object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubHomeQuery deserialize(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubHomeQuery model = new Api_CLUB_ClubHomeQuery();
		model.clubId = jsonObject.optLong("clubId");
		// A missing lng or lat reads as NaN, and put in serialize throws JSONException for NaN, so
		// both must be set before serializing.
		model.lng = jsonObject.optDouble("lng");
		model.lat = jsonObject.optDouble("lat");
		// Missing paging fields read as 0.
		model.pageNo = jsonObject.optInt("pageNo");
		model.pageSize = jsonObject.optInt("pageSize");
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
		jsonObject.put("clubId", this.clubId);
		jsonObject.put("lng", this.lng);
		jsonObject.put("lat", this.lat);
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("pageSize", this.pageSize);
		return jsonObject;
	}
}
