/*
 * Holds the inputs for joining an activity: an activity code, a numeric position, and height,
 * weight and usualFoot as text. Each value is copied to and from JSON under its own key. Text
 * fields stay null when absent and are then omitted, while position defaults to 0 and is always
 * written.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinWorldCupActivityParam
{
	public String activityCode;
	public int position;
	public String height;
	public String weight;
	public String usualFoot;
	public static Api_ACTIVITYCENTER_JoinWorldCupActivityParam deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_JoinWorldCupActivityParam deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_JoinWorldCupActivityParam _ACTIVITYCENTER_JoinWorldCupActivityParam = new Api_ACTIVITYCENTER_JoinWorldCupActivityParam();
		if(!obj.isNull("activityCode")) _ACTIVITYCENTER_JoinWorldCupActivityParam.activityCode = obj.optString("activityCode",null);
		// optInt gives 0 when position is missing or not numeric, and truncates a fractional value
		// such as 2.9 to 2.
		_ACTIVITYCENTER_JoinWorldCupActivityParam.position = obj.optInt("position");
		if(!obj.isNull("height")) _ACTIVITYCENTER_JoinWorldCupActivityParam.height = obj.optString("height",null);
		if(!obj.isNull("weight")) _ACTIVITYCENTER_JoinWorldCupActivityParam.weight = obj.optString("weight",null);
		if(!obj.isNull("usualFoot")) _ACTIVITYCENTER_JoinWorldCupActivityParam.usualFoot = obj.optString("usualFoot",null);
		return _ACTIVITYCENTER_JoinWorldCupActivityParam;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		if(activityCode != null) obj.put("activityCode",activityCode);
		// position is written even when it was only defaulted, so reading {"activityCode":"A"} and
		// writing it back adds "position":0.
		obj.put("position",position);
		if(height != null) obj.put("height",height);
		if(weight != null) obj.put("weight",weight);
		if(usualFoot != null) obj.put("usualFoot",usualFoot);
		return obj;
	}
}
