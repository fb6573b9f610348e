/*
 * Pairs a user id with the main order's rating and converts both to and from org.json objects. The
 * nested rating goes through Api_TRADEMANAGER_OrderRate's own deserialize and serialize, and text
 * input is parsed through the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRADEMANAGER_PostRateParam
{

	/**
	 * 主订单评价信息
	 */
	public Api_TRADEMANAGER_OrderRate mainOrderRate;

	/**
	 * 用户ID
	 */
	public long userId;


	/**
	 * deserialize:(对象反序列化). <br/>
	 * @param Josn
	 * @return Api_TRADEMANAGER_PostRateParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_PostRateParam deserialize(String Josn) throws JSONException {
		// Null or empty text returns null; malformed text throws JSONException from the JSONObject
		// constructor.
		if( Josn == null || Josn.isEmpty() ) return null;
		return deserialize(new JSONObject(Josn));
	}

	/**
	 * deserialize:(实体类型对象反序列化). <br/>
	 * @param jsonObject
	 * @return Api_TRADEMANAGER_PostRateParam 返回反序列化后的实例<br/>
	 * @throws JSONException
	 */
	public static Api_TRADEMANAGER_PostRateParam deserialize(JSONObject jsonObject) throws JSONException {
		if( jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0 ) return null;

		Api_TRADEMANAGER_PostRateParam object = new Api_TRADEMANAGER_PostRateParam();
			// optJSONObject gives null when mainOrderRate is missing or not an object, and that
			// null is passed to the nested deserializer as it is.
			object.mainOrderRate = Api_TRADEMANAGER_OrderRate.deserialize(jsonObject.optJSONObject("mainOrderRate"));
			object.userId = jsonObject.optLong("userId");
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
		// A null rating is omitted from the output, while userId is written even when it is 0.
		if( this.mainOrderRate != null) {
			jsonObject.put("mainOrderRate", this.mainOrderRate.serialize());}
		jsonObject.put("userId", this.userId);
		return jsonObject;
	}
}
