/*
 * Carries the parameters for paying an order: a payment order id, the ids of the sub-orders and
 * the pay information, and converts them to and from org.json objects. The id array maps to a JSON
 * array of numbers, and the pay information is delegated to its own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
* 订单支付参数
*/
public class Api_TRADEMANAGER_OrderPayParam {
	/**
	 * 支付单号
	 */
	public long bizOrderId;
	/**
	 * 子订单集合
	 */
	public long[] bizOrderIds;
	/**
	 * 需要支付的信息
	 */
	public Api_TRADEMANAGER_RequestPayInfo requestPayInfo;
	
	public Api_TRADEMANAGER_OrderPayParam() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderPayParam deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderPayParam deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderPayParam instance = new Api_TRADEMANAGER_OrderPayParam();
		instance.bizOrderId = json.optLong("bizOrderId");
		// A missing bizOrderIds leaves the array null, and each element that is not a number
		// becomes 0, so the array keeps the JSON array's length.
		JSONArray jsonArray = json.optJSONArray("bizOrderIds");
		if (jsonArray != null) {
			int length = jsonArray.length();
			instance.bizOrderIds = new long[length];
			for (int i = 0; i < length; i++)
				instance.bizOrderIds[i] = jsonArray.optLong(i);
		}
		instance.requestPayInfo = Api_TRADEMANAGER_RequestPayInfo.deserialize(json.optJSONObject("requestPayInfo"));
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// bizOrderId is always written, as 0 when it was never set, while bizOrderIds and
		// requestPayInfo are left out when null.
		json.put("bizOrderId", bizOrderId);
		if (bizOrderIds != null) {
			JSONArray jsonArray = new JSONArray();
			for (long number : this.bizOrderIds)
				jsonArray.put(number);
			json.put("bizOrderIds", jsonArray);
		}
		if (requestPayInfo != null)
			json.put("requestPayInfo", requestPayInfo.serialize());
		return json;
	}
}
