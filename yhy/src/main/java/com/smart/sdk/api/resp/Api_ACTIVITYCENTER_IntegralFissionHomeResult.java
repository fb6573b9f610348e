/*
 * Converts a summary of an invite count, a point total and a list of package rewards to and from
 * JSON. Each array element goes to Api_ACTIVITYCENTER_PackageReward.deserialize, and serialize
 * calls each element's serialize in turn, so the nested type defines the shape of one entry.
 * Missing numbers read as 0 and are always written, while a missing list stays null and is left
 * out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_IntegralFissionHomeResult
{
	public int userInvitedCount;
	public long userGainPoint;
	public List<Api_ACTIVITYCENTER_PackageReward> packageRewards;
	public static Api_ACTIVITYCENTER_IntegralFissionHomeResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_IntegralFissionHomeResult deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_IntegralFissionHomeResult _ACTIVITYCENTER_IntegralFissionHomeResult = new Api_ACTIVITYCENTER_IntegralFissionHomeResult();
		_ACTIVITYCENTER_IntegralFissionHomeResult.userInvitedCount = obj.optInt("userInvitedCount");
		_ACTIVITYCENTER_IntegralFissionHomeResult.userGainPoint = obj.optLong("userGainPoint");
		// optJSONArray gives null when the key is absent or holds something other than an array,
		// so packageRewards stays null; an empty array instead gives an empty list.
		JSONArray __packageRewards_array_json = obj.optJSONArray("packageRewards");
		if(__packageRewards_array_json!=null){
			int __packageRewards_array_len = __packageRewards_array_json.length();
			_ACTIVITYCENTER_IntegralFissionHomeResult.packageRewards = new ArrayList<Api_ACTIVITYCENTER_PackageReward>(__packageRewards_array_len);
			for(int __packageRewards_array_i = 0;__packageRewards_array_i < __packageRewards_array_len;__packageRewards_array_i++){
				JSONObject __packageRewards_array_element = __packageRewards_array_json.optJSONObject(__packageRewards_array_i);
				// Null, non-object and empty {} entries are skipped, so the list can be shorter
				// than the array: for [{"x":1}, 5, {}] only the first entry reaches
				// PackageReward.deserialize.
				if(__packageRewards_array_element == null || __packageRewards_array_element == JSONObject.NULL || __packageRewards_array_element.length() <= 0)continue;
				_ACTIVITYCENTER_IntegralFissionHomeResult.packageRewards.add(Api_ACTIVITYCENTER_PackageReward.deserialize(__packageRewards_array_element));
			}
		}
		return _ACTIVITYCENTER_IntegralFissionHomeResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("userInvitedCount",userInvitedCount);
		obj.put("userGainPoint",userGainPoint);
		// Null list entries are dropped on write, so a list of three with one null becomes a
		// two-item JSON array.
		if(packageRewards != null){
			JSONArray packageRewards_json = new JSONArray();
			for(Api_ACTIVITYCENTER_PackageReward packageRewards_element : packageRewards){
				if(packageRewards_element==null)continue;
				packageRewards_json.put(packageRewards_element.serialize());
			}
			obj.put("packageRewards",packageRewards_json);
		}
		return obj;
	}
}
