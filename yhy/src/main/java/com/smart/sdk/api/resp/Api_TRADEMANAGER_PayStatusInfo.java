/*
 * Wraps one integer payment status for JSON transfer through org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PayStatusInfo
{
	public int payStatus;

	public static Api_TRADEMANAGER_PayStatusInfo deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PayStatusInfo deserialize(JSONObject json) throws JSONException
	{
		// {} returns null, while {"payStatus":0} returns an object holding 0, so only a null
		// result means no status.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PayStatusInfo object = new Api_TRADEMANAGER_PayStatusInfo();
		object.payStatus = json.optInt("payStatus");
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		// The status is always written, 0 included.
		json.put("payStatus",payStatus);
		return json;
	}
}
