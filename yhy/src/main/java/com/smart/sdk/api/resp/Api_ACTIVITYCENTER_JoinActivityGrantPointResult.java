/*
 * Converts a grant outcome (a success flag, a numeric result code, total and today counts, a point
 * amount and optional mobile text) between JSON and fields. Numbers are read as long and default
 * to 0, and the flag defaults to false; all of them are always written, and only mobile is omitted
 * when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_JoinActivityGrantPointResult
{
	public boolean success;
	public long resultCode;
	public long totalCount;
	public long todayCount;
	public long point;
	public String mobile;
	public static Api_ACTIVITYCENTER_JoinActivityGrantPointResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_JoinActivityGrantPointResult deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_JoinActivityGrantPointResult _ACTIVITYCENTER_JoinActivityGrantPointResult = new Api_ACTIVITYCENTER_JoinActivityGrantPointResult();
		_ACTIVITYCENTER_JoinActivityGrantPointResult.success = obj.optBoolean("success");
		// optLong returns 0 for a missing key or a non-numeric value, so a reply without
		// resultCode looks the same as code 0.
		_ACTIVITYCENTER_JoinActivityGrantPointResult.resultCode = obj.optLong("resultCode");
		_ACTIVITYCENTER_JoinActivityGrantPointResult.totalCount = obj.optLong("totalCount");
		_ACTIVITYCENTER_JoinActivityGrantPointResult.todayCount = obj.optLong("todayCount");
		_ACTIVITYCENTER_JoinActivityGrantPointResult.point = obj.optLong("point");
		// mobile stays null for an absent key or an explicit JSON null.
		if(!obj.isNull("mobile")) _ACTIVITYCENTER_JoinActivityGrantPointResult.mobile = obj.optString("mobile",null);
		return _ACTIVITYCENTER_JoinActivityGrantPointResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		// Defaults are written out, so a parsed {"success":true} serializes again with resultCode,
		// totalCount, todayCount and point all at 0.
		obj.put("success",success);
		obj.put("resultCode",resultCode);
		obj.put("totalCount",totalCount);
		obj.put("todayCount",todayCount);
		obj.put("point",point);
		if(mobile != null) obj.put("mobile",mobile);
		return obj;
	}
}
