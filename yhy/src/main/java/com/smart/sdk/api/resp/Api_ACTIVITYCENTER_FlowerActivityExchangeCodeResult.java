/*
 * Carries a success flag and optional message text, read from JSON text or a JSONObject and
 * written back out. A missing flag reads as false and a missing message as null, and empty or
 * absent input gives null rather than an instance.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult
{
	public boolean isSuccess;
	public String message;
	public static Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult _ACTIVITYCENTER_FlowerActivityExchangeCodeResult = new Api_ACTIVITYCENTER_FlowerActivityExchangeCodeResult();
		_ACTIVITYCENTER_FlowerActivityExchangeCodeResult.isSuccess = obj.optBoolean("isSuccess");
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// leaves message null and serialize later omits the key.
		if(!obj.isNull("message")) _ACTIVITYCENTER_FlowerActivityExchangeCodeResult.message = obj.optString("message",null);
		return _ACTIVITYCENTER_FlowerActivityExchangeCodeResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("isSuccess",isSuccess);
		if(message != null) obj.put("message",message);
		return obj;
	}
}
