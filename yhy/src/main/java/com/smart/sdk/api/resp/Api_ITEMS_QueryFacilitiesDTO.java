package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * QueryFacilitiesDTO
 * Sent (as JSON text) by items.getHotelFacilities.
 */
public class Api_ITEMS_QueryFacilitiesDTO {
	public long hotelId;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_QueryFacilitiesDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryFacilitiesDTO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_QueryFacilitiesDTO 输出模型实例
	 */
	public static Api_ITEMS_QueryFacilitiesDTO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_QueryFacilitiesDTO result = new Api_ITEMS_QueryFacilitiesDTO();

		result.hotelId = ob.optLong("hotelId");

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
		ob.put("hotelId", this.hotelId);

		return ob;
	}
}
