/*
 * Holds three optional codes as text and maps them to and from JSON with the same key names. Keys
 * that are absent or null on read stay null and are skipped on write.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinActivity
{
	public String activityCode;
	public String userCode;
	public String enableKey;
	public static Api_ACTIVITYCENTER_JoinActivity deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_JoinActivity deserialize(JSONObject obj)throws JSONException
	{
		// Input that is null, empty or {} returns null, so a request with no codes set cannot be
		// read back as an object.
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_JoinActivity _ACTIVITYCENTER_JoinActivity = new Api_ACTIVITYCENTER_JoinActivity();
		if(!obj.isNull("activityCode")) _ACTIVITYCENTER_JoinActivity.activityCode = obj.optString("activityCode",null);
		if(!obj.isNull("userCode")) _ACTIVITYCENTER_JoinActivity.userCode = obj.optString("userCode",null);
		if(!obj.isNull("enableKey")) _ACTIVITYCENTER_JoinActivity.enableKey = obj.optString("enableKey",null);
		return _ACTIVITYCENTER_JoinActivity;
	}
	/**
	 * Writing only non-null codes means an all-null instance produces {}.
	 */
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		if(activityCode != null) obj.put("activityCode",activityCode);
		if(userCode != null) obj.put("userCode",userCode);
		if(enableKey != null) obj.put("enableKey",enableKey);
		return obj;
	}
}
