/*
 * Carries one page of process orders together with the total record count, page index and page
 * size, and converts it to and from org.json objects. Each list element goes through
 * Api_TRADEMANAGER_ProcessOrder for its own conversion. The paging numbers are read with a default
 * of 0 and are always written back.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessOrderList
{

	/**
	 * 进程订单列表
	 */
	public java.util.List<Api_TRADEMANAGER_ProcessOrder> list;

	/**
	 * 总纪录条数
	 */
	public long totalCount;

	/**
	 * 查询页号
	 */
	public int pageIndex;

	/**
	 * 分页大小
	 */
	public int pageSize;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_ProcessOrderList 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessOrderList deserialize(String Josn) throws JSONException {
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_ProcessOrderList 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessOrderList deserialize(JSONObject jsonObject) throws JSONException {
		// Null, JSON null or a keyless object all yield null instead of an empty page.
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_ProcessOrderList object = new Api_TRADEMANAGER_ProcessOrderList();
			JSONArray list_jsonArray = jsonObject.optJSONArray("list");
			if( list_jsonArray != null ) {
				int len = list_jsonArray.length();
				// The list is sized to the array length up front, but skipped entries can leave it
				// with fewer elements.
				object.list = new java.util.ArrayList<Api_TRADEMANAGER_ProcessOrder>(len);
				for(int i=0; i<len; i++){
					JSONObject _item = list_jsonArray.optJSONObject(i);
					// Elements that are not objects, or are empty objects, are skipped, so
					// positions shift: [{...}, {}, {...}] gives a two-entry list.
					if( _item == null || _item == JSONObject.NULL || _item.length() <= 0 ) continue;
					object.list.add(Api_TRADEMANAGER_ProcessOrder.deserialize(_item));
				}
			}
			// Missing or non-numeric paging fields read as 0.
			object.totalCount = jsonObject.optLong("totalCount");
			object.pageIndex = jsonObject.optInt("pageIndex");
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
		if( this.list != null) {
			JSONArray list_jsonArray = new JSONArray();
				for(Api_TRADEMANAGER_ProcessOrder _item : this.list){
			// Null entries are dropped on output, so serialize never writes JSON null into the
			// list.
			if( _item != null) {
				list_jsonArray.put(_item.serialize());
			}
				}
			jsonObject.put("list", list_jsonArray);
		}
		jsonObject.put("totalCount", this.totalCount);
		jsonObject.put("pageIndex", this.pageIndex);
		jsonObject.put("pageSize", this.pageSize);
		return jsonObject;
	}
}
