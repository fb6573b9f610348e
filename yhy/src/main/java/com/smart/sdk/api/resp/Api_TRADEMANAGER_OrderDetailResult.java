/*
 * Carries an order-detail result: the main order, a pay number, the logistics order and the points
 * used. deserialize reads each key with org.json defaults and delegates the two nested orders to
 * their own deserialize methods, and serialize leaves out null references but always writes
 * usePoint.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 订单详情的返回结果
*/
public class Api_TRADEMANAGER_OrderDetailResult {
	/**
	 * mainOrder
	 */
	public Api_TRADEMANAGER_MainOrder mainOrder;
	/**
	 * payNum
	 */
	public String payNum;
	/**
	 * logisticsOrder
	 */
	public Api_TRADEMANAGER_LogisticsOrder logisticsOrder;
	/**
	 * 消耗的积分
	 */
	public long usePoint;
	
	public Api_TRADEMANAGER_OrderDetailResult() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderDetailResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderDetailResult deserialize(JSONObject json) throws JSONException {
		// A null, JSON null or empty object yields null, while a non-empty object yields an
		// instance even if none of the four keys are present.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderDetailResult instance = new Api_TRADEMANAGER_OrderDetailResult();
		instance.mainOrder = Api_TRADEMANAGER_MainOrder.deserialize(json.optJSONObject("mainOrder"));
		if (!json.isNull("payNum"))
			instance.payNum = json.optString("payNum", null);
		instance.logisticsOrder = Api_TRADEMANAGER_LogisticsOrder.deserialize(json.optJSONObject("logisticsOrder"));
		// optLong returns 0 for a missing or non-numeric usePoint, so after a round trip an absent
		// value is written as 0.
		instance.usePoint = json.optLong("usePoint");
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (mainOrder != null)
			json.put("mainOrder", mainOrder.serialize());
		if (payNum != null)
			json.put("payNum", payNum);
		if (logisticsOrder != null)
			json.put("logisticsOrder", logisticsOrder.serialize());
		json.put("usePoint", usePoint);
		return json;
	}
}
