/*
 * Holds a payment call's outcome: a message, a success flag, a code, a payment string and a nested
 * wxPayInfo block handled by Api_TRADEMANAGER_WxPayInfo, converted to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PayInfo
{
	public String msg;
	public boolean success;
	public int code;
	public String payInfo;
	public Api_TRADEMANAGER_WxPayInfo wxPayInfo;

	public static Api_TRADEMANAGER_PayInfo deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PayInfo deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PayInfo object = new Api_TRADEMANAGER_PayInfo();
		if(!json.isNull("msg")){
			object.msg = json.optString("msg",null);
		}
		// A missing success reads as false and a missing code as 0.
		object.success = json.optBoolean("success");
		object.code = json.optInt("code");
		if(!json.isNull("payInfo")){
			object.payInfo = json.optString("payInfo",null);
		}
		//wxPayInfo
		json = json.optJSONObject("wxPayInfo");
		// The local json now holds the nested object, or null if the key is absent or not an
		// object. That value is handed to the nested deserialize, and the outer object is not read
		// after this point.
		object.wxPayInfo = Api_TRADEMANAGER_WxPayInfo.deserialize(json);
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		if(msg != null){
			json.put("msg",msg);
		}
		json.put("success",success);
		json.put("code",code);
		if(payInfo != null){
			json.put("payInfo",payInfo);
		}
		if(wxPayInfo != null){
			json.put("wxPayInfo",wxPayInfo.serialize());
		}
		return json;
	}
}
