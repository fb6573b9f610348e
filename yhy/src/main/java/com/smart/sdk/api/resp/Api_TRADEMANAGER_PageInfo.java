/*
 * Holds paging parameters, a page number and a page size, and copies both to and from org.json
 * objects.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PageInfo
{
	/** 当前页 */
	public int pageNo;
	/** 每页数量 */
	public int pageSize;

	public static Api_TRADEMANAGER_PageInfo deserialize(String jsonString) throws JSONException
	{
		if(jsonString == null || jsonString.isEmpty())return null;
		return deserialize(new JSONObject(jsonString));
	}

	public static Api_TRADEMANAGER_PageInfo deserialize(JSONObject json) throws JSONException
	{
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_PageInfo object = new Api_TRADEMANAGER_PageInfo();
		// Missing or non-numeric values become 0, so {"pageSize":20} reads as page 0 of size 20;
		// both keys are always written back.
		object.pageNo = json.optInt("pageNo");
		object.pageSize = json.optInt("pageSize");
		return object;
	}

	public JSONObject serialize() throws JSONException
	{
		JSONObject json = new JSONObject();
		json.put("pageNo",pageNo);
		json.put("pageSize",pageSize);
		return json;
	}
}
