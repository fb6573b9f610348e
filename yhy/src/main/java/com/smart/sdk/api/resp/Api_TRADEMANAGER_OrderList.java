/*
 * Wraps one page of main orders together with the total count, page index and page size, and
 * converts the page to and from org.json objects. Each list element goes through the main-order
 * class's own deserialize or serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 列表返回的参数
*/
public class Api_TRADEMANAGER_OrderList {
	/**
	 * 返回的订单信息
	 */
	public List<Api_TRADEMANAGER_MainOrder> list;
	/**
	 * 总数量
	 */
	public long totalCount;
	/**
	 * 页码
	 */
	public int pageIndex;
	/**
	 * 每页数量
	 */
	public int pageSize;
	
	public Api_TRADEMANAGER_OrderList() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderList instance = new Api_TRADEMANAGER_OrderList();
		// A missing or non-array list key leaves list null, while an empty array gives an empty
		// list.
		JSONArray jsonArray = json.optJSONArray("list");
		if (jsonArray != null) {
			int length = jsonArray.length();
			instance.list = new ArrayList<Api_TRADEMANAGER_MainOrder>(length);
			JSONObject item;
			for (int i = 0; i < length; i++) {
				item = jsonArray.optJSONObject(i);
				// Elements that are null, not objects or empty are skipped, so list positions can
				// differ from the array's: [{a}, {}, {b}] yields two entries.
				if (item == null || item == JSONObject.NULL || item.length() <= 0)
					continue;
				instance.list.add(Api_TRADEMANAGER_MainOrder.deserialize(item));
			}
		}
		instance.totalCount = json.optLong("totalCount");
		instance.pageIndex = json.optInt("pageIndex");
		instance.pageSize = json.optInt("pageSize");
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (list != null) {
			JSONArray jsonArray = new JSONArray();
			for (Api_TRADEMANAGER_MainOrder item : this.list) {
				// Null entries are dropped on output, so the written array can be shorter than
				// list.size().
				if (item != null)
					jsonArray.put(item.serialize());
			}
			json.put("list", jsonArray);
		}
		json.put("totalCount", totalCount);
		json.put("pageIndex", pageIndex);
		json.put("pageSize", pageSize);
		return json;
	}
}
