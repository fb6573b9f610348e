package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * bizOrder
 * Held by Api_TRADEMANAGER_DetailOrder.
 * The app reads and writes no field of it, so it carries none; deserialize
 * still tells an answer (an instance) from none (null).
 */
public class Api_TRADEMANAGER_BizOrder {

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_TRADEMANAGER_BizOrder 输出模型实例
	 */
	public static Api_TRADEMANAGER_BizOrder deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_TRADEMANAGER_BizOrder 输出模型实例
	 */
	public static Api_TRADEMANAGER_BizOrder deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_TRADEMANAGER_BizOrder result = new Api_TRADEMANAGER_BizOrder();


		return result;
	}

	/**
	 * 序列化
	 *
	 * @method serialize
	 * @return JSONObject 输出模型封包JSON对象
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject ob = new JSONObject();

		return ob;
	}
}
