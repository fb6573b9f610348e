/*
 * Describes a paged query for process orders, filtered by lists of process types and process
 * statuses, and converts it to and from org.json objects with matching key names. The text
 * deserialize parses the string and delegates to the JSONObject one. serialize writes each filter
 * list only when it is non-null and always writes pageNo and pageSize. Both filter lists are read
 * the same way, keeping JSON nulls as null entries.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessQueryParam
{

	/**
	 * 过程类型
	 */
	public java.util.List<String> processType;

	/**
	 * 过程状态
	 */
	public java.util.List<String> processStatus;

	/**
	 * 查询页号
	 */
	public int pageNo;

	/**
	 * 分页大小
	 */
	public int pageSize;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_ProcessQueryParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessQueryParam deserialize(String Josn) throws JSONException {
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_ProcessQueryParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessQueryParam deserialize(JSONObject jsonObject) throws JSONException {
		// "{}" yields null, so a query with no keys can't become an instance with empty filters.
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_ProcessQueryParam object = new Api_TRADEMANAGER_ProcessQueryParam();
			JSONArray processType_jsonArray = jsonObject.optJSONArray("processType");
			// A missing or non-array processType leaves the field null, which differs from an
			// empty array, which gives an empty list. serialize keeps that difference by omitting
			// null and writing [] for an empty list.
			if( processType_jsonArray != null ) {
				int len = processType_jsonArray.length();
				object.processType = new java.util.ArrayList<String>(len);
				for(int i=0; i<len; i++){
					// Because i equals the list size at each step, add(i, null) appends, so a JSON
					// null keeps its slot: ["A", null, "B"] becomes a three-entry list with null
					// in the middle.
					if( !processType_jsonArray.isNull(i) ) 
						object.processType.add(processType_jsonArray.optString(i, null));
					else 
						object.processType.add(i,null);
				}
			}
			JSONArray processStatus_jsonArray = jsonObject.optJSONArray("processStatus");
			if( processStatus_jsonArray != null ) {
				int len = processStatus_jsonArray.length();
				object.processStatus = new java.util.ArrayList<String>(len);
				for(int i=0; i<len; i++){
					if( !processStatus_jsonArray.isNull(i) ) 
						object.processStatus.add(processStatus_jsonArray.optString(i, null));
					else 
						object.processStatus.add(i,null);
				}
			}
			// pageNo and pageSize default to 0 when missing or non-numeric, and callers can't tell
			// that from an explicit 0.
			object.pageNo = jsonObject.optInt("pageNo");
			object.pageSize = jsonObject.optInt("pageSize");
		return object;
	}

	/**
	 * serialize:(对象的序列化操作). <br/>
	 *
	 * @return JSONObject 序列化后的Josn对象<br/>
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if( this.processType != null) {
			JSONArray processType_jsonArray = new JSONArray();
				for(String val : this.processType){
					processType_jsonArray.put(val);
				}
			jsonObject.put("processType", processType_jsonArray);
		}
		if( this.processStatus != null) {
			JSONArray processStatus_jsonArray = new JSONArray();
				for(String val : this.processStatus){
					processStatus_jsonArray.put(val);
				}
			jsonObject.put("processStatus", processStatus_jsonArray);
		}
		jsonObject.put("pageNo", this.pageNo);
		jsonObject.put("pageSize", this.pageSize);
		return jsonObject;
	}
}
