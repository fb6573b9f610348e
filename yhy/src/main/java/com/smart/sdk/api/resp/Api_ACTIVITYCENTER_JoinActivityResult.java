/*
 * Converts an activity join outcome (counts, a position index, status flags, a result code and a
 * nested Api_ACTIVITYCENTER_ActivityUser) between JSON and fields. Each scalar comes from an opt
 * call with a 0 or false default. The nested user is read through that type's deserialize and
 * written through its serialize. serialize writes the keys in the order deserialize reads them and
 * omits only a null activityUser.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinActivityResult
{
	public int total;
	public int index;
	public int inviteNum;
	public boolean joined;
	public boolean soldOut;
	public boolean activityRegisterUser;
	public Api_ACTIVITYCENTER_ActivityUser activityUser;
	public boolean nowActivityJoined;
	public long resultCode;
	public static Api_ACTIVITYCENTER_JoinActivityResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_JoinActivityResult deserialize(JSONObject obj)throws JSONException
	{
		// {} returns null, so a reply with no keys does not produce an all-default result.
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_JoinActivityResult _ACTIVITYCENTER_JoinActivityResult = new Api_ACTIVITYCENTER_JoinActivityResult();
		_ACTIVITYCENTER_JoinActivityResult.total = obj.optInt("total");
		_ACTIVITYCENTER_JoinActivityResult.index = obj.optInt("index");
		_ACTIVITYCENTER_JoinActivityResult.inviteNum = obj.optInt("inviteNum");
		_ACTIVITYCENTER_JoinActivityResult.joined = obj.optBoolean("joined");
		_ACTIVITYCENTER_JoinActivityResult.soldOut = obj.optBoolean("soldOut");
		_ACTIVITYCENTER_JoinActivityResult.activityRegisterUser = obj.optBoolean("activityRegisterUser");
		// optJSONObject yields null when activityUser is missing or not an object, and that null
		// is what the nested deserialize receives.
		_ACTIVITYCENTER_JoinActivityResult.activityUser = Api_ACTIVITYCENTER_ActivityUser.deserialize(obj.optJSONObject("activityUser"));
		_ACTIVITYCENTER_JoinActivityResult.nowActivityJoined = obj.optBoolean("nowActivityJoined");
		_ACTIVITYCENTER_JoinActivityResult.resultCode = obj.optLong("resultCode");
		return _ACTIVITYCENTER_JoinActivityResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("total",total);
		obj.put("index",index);
		obj.put("inviteNum",inviteNum);
		obj.put("joined",joined);
		obj.put("soldOut",soldOut);
		obj.put("activityRegisterUser",activityRegisterUser);
		// Only a null nested user is omitted; every flag and counter is written even when it holds
		// just its read default.
		if(activityUser != null) obj.put("activityUser",activityUser.serialize());
		obj.put("nowActivityJoined",nowActivityJoined);
		obj.put("resultCode",resultCode);
		return obj;
	}
}
