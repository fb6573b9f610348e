/*
 * Bundles a process order, a consult record and a trade order item, and converts the bundle to and
 * from org.json objects. Each part is handed to its own type's deserialize and serialize. Each
 * part is optional in both directions: absent keys are passed on as null, and null parts are left
 * out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_ProcessState
{

	/**
	 * 主过程订单
	 */
	public Api_TRADEMANAGER_ProcessOrder processOrder;

	/**
	 * 咨询订单
	 */
	public Api_TRADEMANAGER_ConsultInfo consultInfo;

	/**
	 * 交易订单
	 */
	public Api_TRADEMANAGER_ProcessOrderItem processOrderItem;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_ProcessState 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessState deserialize(String Josn) throws JSONException {
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_ProcessState 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_ProcessState deserialize(JSONObject jsonObject) throws JSONException {
		// If all three parts are null, serialize yields "{}", and feeding that back here returns
		// null rather than an empty bundle.
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_ProcessState object = new Api_TRADEMANAGER_ProcessState();
			// optJSONObject returns null for a missing or non-object value, and that null goes
			// straight to the nested deserializer.
			object.processOrder = Api_TRADEMANAGER_ProcessOrder.deserialize(jsonObject.optJSONObject("processOrder"));
			object.consultInfo = Api_TRADEMANAGER_ConsultInfo.deserialize(jsonObject.optJSONObject("consultInfo"));
			object.processOrderItem = Api_TRADEMANAGER_ProcessOrderItem.deserialize(jsonObject.optJSONObject("processOrderItem"));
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
		if( this.processOrder != null) {
			jsonObject.put("processOrder", this.processOrder.serialize());}
		if( this.consultInfo != null) {
			jsonObject.put("consultInfo", this.consultInfo.serialize());}
		if( this.processOrderItem != null) {
			jsonObject.put("processOrderItem", this.processOrderItem.serialize());}
		return jsonObject;
	}
}
