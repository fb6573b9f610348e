/*
 * Holds paging settings (page number and size, a start row and two flags) and copies them field by
 * field to and from JSON. Every key is optional on read, with 0 or false filling the gaps, and
 * serialize always writes all five keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_IntegralFissionTop50Query
{
	public int pageNo;
	public int pageSize;
	public boolean hasNextMod;
	public boolean needCount;
	public int startRow;
	public static Api_ACTIVITYCENTER_IntegralFissionTop50Query deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_IntegralFissionTop50Query deserialize(JSONObject obj)throws JSONException
	{
		// A null, empty or key-less input gives null, not a query with zeroed fields, so {} cannot
		// stand for a default query.
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_IntegralFissionTop50Query _ACTIVITYCENTER_IntegralFissionTop50Query = new Api_ACTIVITYCENTER_IntegralFissionTop50Query();
		_ACTIVITYCENTER_IntegralFissionTop50Query.pageNo = obj.optInt("pageNo");
		_ACTIVITYCENTER_IntegralFissionTop50Query.pageSize = obj.optInt("pageSize");
		_ACTIVITYCENTER_IntegralFissionTop50Query.hasNextMod = obj.optBoolean("hasNextMod");
		_ACTIVITYCENTER_IntegralFissionTop50Query.needCount = obj.optBoolean("needCount");
		_ACTIVITYCENTER_IntegralFissionTop50Query.startRow = obj.optInt("startRow");
		return _ACTIVITYCENTER_IntegralFissionTop50Query;
	}
	/**
	 * Because absent values were read as 0 or false, {"pageNo":2} comes back out with pageSize and
	 * startRow written as 0 and both flags as false.
	 */
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("pageNo",pageNo);
		obj.put("pageSize",pageSize);
		obj.put("hasNextMod",hasNextMod);
		obj.put("needCount",needCount);
		obj.put("startRow",startRow);
		return obj;
	}
}
