/*
 * Holds the result of an online payment: the payment order id, the order type as text, the points
 * granted and a payment QR code string. It converts these to and from org.json objects, leaving
 * out string fields that are null and always writing the numbers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 在线支付的返回值
*/
public class Api_TRADEMANAGER_OrderPayResult {
	/**
	 * 支付单号
	 */
	public long bizOrderId;
	/**
	 * 订单类型
	 */
	public String orderType;
	/**
	 * 获得积分
	 */
	public long givePoint;
	/**
	 * 支付二维码
	 */
	public String qrCodeString;
	
	public Api_TRADEMANAGER_OrderPayResult() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderPayResult deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OrderPayResult deserialize(JSONObject json) throws JSONException {
		// Null, JSON null and an empty object give null; otherwise missing numeric keys default to
		// 0.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OrderPayResult instance = new Api_TRADEMANAGER_OrderPayResult();
		instance.bizOrderId = json.optLong("bizOrderId");
		if (!json.isNull("orderType"))
			instance.orderType = json.optString("orderType", null);
		instance.givePoint = json.optLong("givePoint");
		// A missing or JSON-null qrCodeString stays null, which serialize then leaves out.
		if (!json.isNull("qrCodeString"))
			instance.qrCodeString = json.optString("qrCodeString", null);
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("bizOrderId", bizOrderId);
		if (orderType != null)
			json.put("orderType", orderType);
		json.put("givePoint", givePoint);
		if (qrCodeString != null)
			json.put("qrCodeString", qrCodeString);
		return json;
	}
}
