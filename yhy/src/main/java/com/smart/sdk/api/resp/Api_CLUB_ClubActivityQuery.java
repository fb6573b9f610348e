/*
 * Carries the filter and paging parameters of a club activity query and maps each field to a JSON
 * key of the same name. Deserializing fills defaults for absent keys: 0 for integers, NaN for lat
 * and lng, and null for the string and the list. Serializing writes every primitive field, so a
 * round trip turns missing numbers into explicit zeros.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_CLUB_ClubActivityQuery
{
	// 俱乐部id
	public long clubId;
	// 俱乐部集合ID
	public List<String> clubIdList;
	// 状态 0-全部 1-已举办 2-启动
	public int status;
	// 活动ID
	public int activityId;
	// 城市ID
	public int cityId;
	// 地域ID
	public int placeId;
	// 运动ID
	public int categoryId;
	// 活动名称
	public String activityName;
	// 位置纬度
	public double lat;
	// 位置经度
	public double lng;
	// 已收费结束 0表示没收费结束，1 表示收费结束
	public int isSettle;
	// 分页-页码
	public int pageNo;
	// 分页-最大数量
	public int pageSize;
	// 活动类型 0-全部 1-普通 2-赛事(早训、晚训、早赛)
	public byte activityType;
	// 组织ID
	public long orgId;

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubActivityQuery object.
	 *
	 * @param json
	 * 	the json string.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubActivityQuery deserialize(String json) throws JSONException
	{
		Api_CLUB_ClubActivityQuery model = null;
		if(json != null && !json.isEmpty())
		{
			model = deserialize(new JSONObject(json));
		}
		return model;
	}

	/**
	 * Deserialize JSONObject to Api_CLUB_ClubActivityQuery object.
	 *
	 * @param jsonObject
	 * 	the JSONObject.
	 *
	 * @throws JSONException
	 *
	 */
	public static Api_CLUB_ClubActivityQuery deserialize(JSONObject jsonObject) throws JSONException
	{
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0)
		{
			return null;
		}

		Api_CLUB_ClubActivityQuery model = new Api_CLUB_ClubActivityQuery();
		model.clubId = jsonObject.optLong("clubId");
		// clubIdList stays null when the key is absent or holds a non-array, which is distinct
		// from an empty list.
		JSONArray jsonArrayClubIdList = jsonObject.optJSONArray("clubIdList");
		if(jsonArrayClubIdList != null)
		{
			int length = jsonArrayClubIdList.length();
			model.clubIdList = new ArrayList<String>(length);
			for(int i = 0; i < length; i++)
			{
				// Null entries keep their position. Because each earlier index has already been
				// added, the list size equals i here and add(i, null) appends, so ["7", null, "9"]
				// reads back as ["7", null, "9"]. Non-string items go through optString, so 12
				// becomes "12".
				if(!jsonArrayClubIdList.isNull(i))
				{
					model.clubIdList.add(jsonArrayClubIdList.optString(i, null));
				}
				else
				{
					model.clubIdList.add(i, null);
				}
			}
		}
		model.status = jsonObject.optInt("status");
		model.activityId = jsonObject.optInt("activityId");
		model.cityId = jsonObject.optInt("cityId");
		model.placeId = jsonObject.optInt("placeId");
		model.categoryId = jsonObject.optInt("categoryId");
		if(!jsonObject.isNull("activityName"))
		{
			model.activityName = jsonObject.optString("activityName", null);
		}
		// optDouble gives NaN for an absent or non-numeric key, so a query without coordinates
		// holds NaN here, not 0.
		model.lat = jsonObject.optDouble("lat");
		model.lng = jsonObject.optDouble("lng");
		model.isSettle = jsonObject.optInt("isSettle");
		model.pageNo = jsonObject.optInt("pageNo");
		model.pageSize = jsonObject.optInt("pageSize");
		// The int is narrowed to a byte, which keeps only its low eight bits: 2 stays 2, while 300
		// becomes 44.
		model.activityType = (byte)jsonObject.optInt("activityType");
		model.orgId = jsonObject.optLong("orgId");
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
		if(this.clubIdList != null)
		{
			JSONArray jsonArrayClubIdList = new JSONArray();
			// Items, including null ones, are passed to the array as they are, so positions match
			// the list.
			for(String item : this.clubIdList)
			{
				jsonArrayClubIdList.put(item);
			}
			jsonObject.put("clubIdList", jsonArrayClubIdList);
		}
		jsonObject.put("status", this.status);
		jsonObject.put("activityId", this.activityId);
		jsonObject.put("cityId", this.cityId);
		jsonObject.put("placeId", this.placeId);
		jsonObject.put("categoryId", this.categoryId);
		if(this.activityName != null)
		{
			jsonObject.put("activityName", this.activityName);
		}
		// These puts need finite values: JSONObject.put throws JSONException for NaN or infinity,
		// and NaN is what optDouble leaves for an absent coordinate.
		jsonObject.put("lat", this.lat);
		jsonObject.put("lng", this.lng);
		jsonObject.put("isSettle", this.isSettle);
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("pageSize", this.pageSize);
		// The byte widens to the put(String, int) overload, so it is written as a plain JSON
		// number.
		jsonObject.put("activityType", this.activityType);
		jsonObject.put("orgId", this.orgId);
		return jsonObject;
	}
}
