package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日期与价格列表
 * Held by Api_ITEMS_LeasePriceDetail, Api_ITEMS_QueryPriceDTO.
 */
public class Api_ITEMS_DateAndPriceVO {
	public long startTime;
	public long endTime;
	public long price;
	public long maxPoint;
	public long day;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_DateAndPriceVO 输出模型实例
	 */
	public static Api_ITEMS_DateAndPriceVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_DateAndPriceVO 输出模型实例
	 */
	public static Api_ITEMS_DateAndPriceVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_DateAndPriceVO result = new Api_ITEMS_DateAndPriceVO();

		result.startTime = ob.optLong("startTime");
		result.endTime = ob.optLong("endTime");
		result.price = ob.optLong("price");
		result.maxPoint = ob.optLong("maxPoint");
		result.day = ob.optLong("day");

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
		ob.put("startTime", this.startTime);
		ob.put("endTime", this.endTime);
		ob.put("price", this.price);
		ob.put("maxPoint", this.maxPoint);
		ob.put("day", this.day);

		return ob;
	}
}
