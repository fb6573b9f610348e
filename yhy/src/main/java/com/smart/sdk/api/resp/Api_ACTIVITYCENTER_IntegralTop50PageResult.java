/*
 * Converts one page of a ranking (page number, more-pages flag, total count, beforeDay text and a
 * list of Api_ACTIVITYCENTER_TotalPoint entries) between JSON and fields. Entries are read and
 * written through the TotalPoint type's own deserialize and serialize, so an entry's JSON shape is
 * defined there. Numbers and the flag default to 0 or false and are always written, while
 * beforeDay and the list stay null when missing and are then left out.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_IntegralTop50PageResult
{
	public int pageNo;
	public boolean hasNext;
	public int totalCount;
	public String beforeDay;
	public List<Api_ACTIVITYCENTER_TotalPoint> totalPointList;
	public static Api_ACTIVITYCENTER_IntegralTop50PageResult deserialize(String json)throws JSONException
	{
		if(json == null || json.isEmpty())return null;
		JSONObject obj = new JSONObject(json);
		return deserialize(obj);
	}
	public static Api_ACTIVITYCENTER_IntegralTop50PageResult deserialize(JSONObject obj)throws JSONException
	{
		if(obj == null || obj == JSONObject.NULL || obj.length() <= 0)return null;
		Api_ACTIVITYCENTER_IntegralTop50PageResult _ACTIVITYCENTER_IntegralTop50PageResult = new Api_ACTIVITYCENTER_IntegralTop50PageResult();
		_ACTIVITYCENTER_IntegralTop50PageResult.pageNo = obj.optInt("pageNo");
		_ACTIVITYCENTER_IntegralTop50PageResult.hasNext = obj.optBoolean("hasNext");
		_ACTIVITYCENTER_IntegralTop50PageResult.totalCount = obj.optInt("totalCount");
		// An absent key and an explicit JSON null both leave beforeDay null.
		if(!obj.isNull("beforeDay")) _ACTIVITYCENTER_IntegralTop50PageResult.beforeDay = obj.optString("beforeDay",null);
		// Only a real JSON array creates the list; an absent key or a value of another type leaves
		// totalPointList null, which serialize then omits.
		JSONArray __totalPointList_array_json = obj.optJSONArray("totalPointList");
		if(__totalPointList_array_json!=null){
			int __totalPointList_array_len = __totalPointList_array_json.length();
			_ACTIVITYCENTER_IntegralTop50PageResult.totalPointList = new ArrayList<Api_ACTIVITYCENTER_TotalPoint>(__totalPointList_array_len);
			for(int __totalPointList_array_i = 0;__totalPointList_array_i < __totalPointList_array_len;__totalPointList_array_i++){
				JSONObject __totalPointList_array_element = __totalPointList_array_json.optJSONObject(__totalPointList_array_i);
				// Entries that are null, not objects, or empty {} are skipped before the nested
				// call, so an array of three with one {} gives a list of two entries.
				if(__totalPointList_array_element == null || __totalPointList_array_element == JSONObject.NULL || __totalPointList_array_element.length() <= 0)continue;
				_ACTIVITYCENTER_IntegralTop50PageResult.totalPointList.add(Api_ACTIVITYCENTER_TotalPoint.deserialize(__totalPointList_array_element));
			}
		}
		return _ACTIVITYCENTER_IntegralTop50PageResult;
	}
	public JSONObject serialize()throws JSONException
	{
		JSONObject obj = new JSONObject();
		obj.put("pageNo",pageNo);
		obj.put("hasNext",hasNext);
		obj.put("totalCount",totalCount);
		if(beforeDay != null) obj.put("beforeDay",beforeDay);
		if(totalPointList != null){
			JSONArray totalPointList_json = new JSONArray();
			for(Api_ACTIVITYCENTER_TotalPoint totalPointList_element : totalPointList){
				// Skipping null entries here mirrors the read side, so the written array holds
				// only serialized entries.
				if(totalPointList_element==null)continue;
				totalPointList_json.put(totalPointList_element.serialize());
			}
			obj.put("totalPointList",totalPointList_json);
		}
		return obj;
	}
}
