/*
 * Describes an order to pay, with its trade order id, total face amount and phone, converted to
 * and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PayOrder
{
	/** 交易订单 */
	public long bizOrderId;
	/** 总面值 */
	public long totalAmount;
	/** 手机号 */
	public String phone;

	public static Api_TRADEMANAGER_PayOrder deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PayOrder deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PayOrder object = new Api_TRADEMANAGER_PayOrder();
		object.bizOrderId = json.optLong("bizOrderId");
		// totalAmount is read as 0 when missing, and optLong truncates a fractional value such as
		// 12.5 to 12.
		object.totalAmount = json.optLong("totalAmount");
		if(!json.isNull("phone")){
			object.phone = json.optString("phone",null);
		}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("bizOrderId",bizOrderId);
		json.put("totalAmount",totalAmount);
		// Phone is omitted from the output when null.
		if(phone != null){
			json.put("phone",phone);
		}
		return json;
	}
}
