/*
 * Holds one boolean reply flag and converts it between JSON text, a JSONObject and back. The
 * String form parses the text and hands it to the JSONObject form, which returns null for absent
 * or empty input instead of an object with defaults.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ExchangeAddressResult
{
	public boolean result;
	public static Api_ACTIVITYCENTER_ExchangeAddressResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_ExchangeAddressResult deserialize(JSONObject obj)throws JSONException
	{
		// A key-less object such as {} also yields null, so callers must null-check even after a
		// successful parse.
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_ExchangeAddressResult _ACTIVITYCENTER_ExchangeAddressResult = new Api_ACTIVITYCENTER_ExchangeAddressResult();
		_ACTIVITYCENTER_ExchangeAddressResult.result = obj.optBoolean("result");
		return _ACTIVITYCENTER_ExchangeAddressResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("result",result);
		return obj;
	}
}
