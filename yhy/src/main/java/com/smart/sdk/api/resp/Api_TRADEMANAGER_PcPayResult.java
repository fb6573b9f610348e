/*
 * Holds the message and success flag returned by a payment call, converted to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PcPayResult
{
	public String msg;
	public boolean success;

	public static Api_TRADEMANAGER_PcPayResult deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PcPayResult deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PcPayResult object = new Api_TRADEMANAGER_PcPayResult();
		if(!json.isNull("msg")){
			object.msg = json.optString("msg",null);
		}
		// A missing success reads as false, so an absent flag looks the same as a failure.
		object.success = json.optBoolean("success");
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// A null msg is left out, while success is always written.
		if(msg != null){
			json.put("msg",msg);
		}
		json.put("success",success);
		return json;
	}
}
