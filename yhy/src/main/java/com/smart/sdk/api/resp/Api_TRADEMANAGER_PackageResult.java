/*
 * Carries one shipment package, tied to a main order, with its tracking number and carrier name,
 * and converts it to and from org.json.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PackageResult
{
	/** 主键id */
	public long id;
	/** 主订单ID */
	public long mainOrderId;
	/** 物流单号 */
	public String expressNo;
	/** 物流公司名称 */
	public String expressCompany;

	public static Api_TRADEMANAGER_PackageResult deserialize(
		String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PackageResult deserialize(JSONObject json) throws JSONException
	{
		// Empty or null input returns null, so callers must check the result before reading
		// fields.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PackageResult object = new Api_TRADEMANAGER_PackageResult();
		object.id = json.optLong("id");
		object.mainOrderId = json.optLong("mainOrderId");
		// Tracking number and carrier stay Java null when missing or JSON null, while the ids
		// default to 0.
		if(!json.isNull("expressNo")){
			object.expressNo = json.optString("expressNo",null);
		}
		if(!json.isNull("expressCompany")){
			object.expressCompany = json.optString("expressCompany",null);
		}
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("id",id);
		json.put("mainOrderId",mainOrderId);
		// Null strings are left out of the output rather than written as JSON null.
		if(expressNo != null){
			json.put("expressNo",expressNo);
		}
		if(expressCompany != null){
			json.put("expressCompany",expressCompany);
		}
		return json;
	}
}
