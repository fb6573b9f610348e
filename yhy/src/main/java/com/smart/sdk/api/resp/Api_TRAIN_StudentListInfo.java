/*
 * Holds one page of student data, made of a page number, a has-next flag and a list of
 * Api_TRAIN_StudentListItem entries, and converts it to and from org.json objects. Each list
 * element is read and written through Api_TRAIN_StudentListItem's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生列表数据
 */
public class Api_TRAIN_StudentListInfo {
	/**
	 * 当前页号
	 */
	public int pageNo;
	/**
	 * 是否还有下一页数据
	 */
	public boolean hasNext;
	/**
	 * 学生列表
	 */
	public java.util.List<com.smart.sdk.api.resp.Api_TRAIN_StudentListItem> itemList;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentListInfo deserialize(String json) throws org.json.JSONException {
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_StudentListInfo deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than a page with default values.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_StudentListInfo result = new Api_TRAIN_StudentListInfo();
		
		// A missing pageNo reads as 0 and a missing hasNext reads as false.
		result.pageNo = json.optInt("pageNo");
		
		result.hasNext = json.optBoolean("hasNext");
				
		// A missing or non-array itemList leaves the list null, not empty, so callers must check
		// for null.
		JSONArray jsonArray = json.optJSONArray("itemList");
		if(jsonArray != null) {
			result.itemList = new java.util.ArrayList<Api_TRAIN_StudentListItem>(jsonArray.length());
			
			for(int i = 0, count = jsonArray.length(); i < count; i++) {
				JSONObject json_items = jsonArray.optJSONObject(i);
				
				// Null, non-object and empty-object elements are skipped, so an array of three
				// with one null and one {} gives a list of one entry.
				if(json_items != null && json_items != JSONObject.NULL && json_items.length() > 0) {
					result.itemList.add(Api_TRAIN_StudentListItem.deserialize(json_items));
				} 
			} 
		}
					
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("pageNo", this.pageNo);
				
		json.put("hasNext", this.hasNext);
				
		// A null list leaves out the key, an empty list writes [], and null entries are dropped.
		if(this.itemList != null) {
			JSONArray jsonArray = new JSONArray();
			
			for(Api_TRAIN_StudentListItem api_TRAIN_StudentListItem : this.itemList) {
				if(api_TRAIN_StudentListItem != null) {
					jsonArray.put(api_TRAIN_StudentListItem.serialize());
				}
			} 

			json.put("itemList", jsonArray);
		}
					
		return json;
	}

	}
