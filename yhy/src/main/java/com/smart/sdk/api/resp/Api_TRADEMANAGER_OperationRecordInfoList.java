/*
 * Pairs two operation records, one under refund and one under sendGoods, and converts them to and
 * from org.json objects by delegating each side to the record class's own deserialize and
 * serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 运营记录列表
*/
public class Api_TRADEMANAGER_OperationRecordInfoList {
	/**
	 * 退款信息
	 */
	public Api_TRADEMANAGER_OperationRecordInfo refund;
	/**
	 * 邮寄商品信息
	 */
	public Api_TRADEMANAGER_OperationRecordInfo sendGoods;
	
	public Api_TRADEMANAGER_OperationRecordInfoList() {
		super();
	}
	
	/**
	* JSON字符串转为本类实例
	* @param json JSON字符串对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OperationRecordInfoList deserialize(String json) throws JSONException {
		if (json == null || json.isEmpty())
			return null;
		return deserialize(new JSONObject(json));
	}
	
	/**
	* JSON对象转为本类实例
	* @param json JSON对象
	* @return 本类实例对象
	*/
	public static Api_TRADEMANAGER_OperationRecordInfoList deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		Api_TRADEMANAGER_OperationRecordInfoList instance = new Api_TRADEMANAGER_OperationRecordInfoList();
		// optJSONObject gives null when the key is missing or not an object, and the record's
		// deserialize turns that, or an empty object, into a null field.
		instance.refund = Api_TRADEMANAGER_OperationRecordInfo.deserialize(json.optJSONObject("refund"));
		instance.sendGoods = Api_TRADEMANAGER_OperationRecordInfo.deserialize(json.optJSONObject("sendGoods"));
		return instance;
	}
	
	/**
	* 本类实例转为JSON对象
	* @return JSON对象
	*/
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (refund != null)
			json.put("refund", refund.serialize());
		if (sendGoods != null)
			json.put("sendGoods", sendGoods.serialize());
		// With both fields null this returns {}, which deserialize reads back as null rather than
		// an empty instance.
		return json;
	}
}
