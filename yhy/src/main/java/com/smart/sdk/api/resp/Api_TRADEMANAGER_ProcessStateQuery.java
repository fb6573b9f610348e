/*
 * Describes a lookup of process state between a source user and a target user for an item, by one
 * process type and a list of statuses, and converts it to and from org.json objects. The three ids
 * are always written and default to 0 when read. processType and processStatus are written only
 * when non-null and are read as null when missing.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessStateQuery
{

	/**
	 * 源用户Id
	 */
	public long fromUserId;

	/**
	 * 商品Id
	 */
	public long itemId;

	/**
	 * 目标用户Id
	 */
	public long toUserId;

	/**
	 * 过程类型
	 */
	public String processType;

	/**
	 * 过程状态
	 */
	public java.util.List<String> processStatus;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_ProcessStateQuery 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessStateQuery deserialize(String Josn) throws JSONException {
		// Null or empty text returns null; malformed text throws JSONException.
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_ProcessStateQuery 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessStateQuery deserialize(JSONObject jsonObject) throws JSONException {
		// A keyless object returns null, although serialize always writes the three ids and so
		// never produces one.
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_ProcessStateQuery object = new Api_TRADEMANAGER_ProcessStateQuery();
			object.fromUserId = jsonObject.optLong("fromUserId");
			object.itemId = jsonObject.optLong("itemId");
			object.toUserId = jsonObject.optLong("toUserId");
			// A missing key and JSON null both leave processType null, so serialize omits it
			// again.
			if( !jsonObject.isNull("processType" ) ) {
				object.processType = jsonObject.optString("processType", null);
		}
			JSONArray processStatus_jsonArray = jsonObject.optJSONArray("processStatus");
			if( processStatus_jsonArray != null ) {
				int len = processStatus_jsonArray.length();
				object.processStatus = new java.util.ArrayList<String>(len);
				for(int i=0; i<len; i++){
					// JSON nulls stay as null entries at the same index, because add(i, null) with
					// i equal to the list size appends. The list length therefore matches the
					// array length.
					if( !processStatus_jsonArray.isNull(i) ) 
						object.processStatus.add(processStatus_jsonArray.optString(i, null));
					else 
						object.processStatus.add(i,null);
				}
			}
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
		jsonObject.put("fromUserId", this.fromUserId);
		jsonObject.put("itemId", this.itemId);
		jsonObject.put("toUserId", this.toUserId);
		if( this.processType != null) {
			jsonObject.put("processType", this.processType);
		}
		if( this.processStatus != null) {
			JSONArray processStatus_jsonArray = new JSONArray();
				for(String val : this.processStatus){
					processStatus_jsonArray.put(val);
				}
			jsonObject.put("processStatus", processStatus_jsonArray);
		}
		return jsonObject;
	}
}
