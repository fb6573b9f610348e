package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RoomsResult
 * The answer of items.getRoomList.
 */
public class Api_ITEMS_RoomsResult {
	public String roomList;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_RoomsResult 输出模型实例
	 */
	public static Api_ITEMS_RoomsResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_RoomsResult 输出模型实例
	 */
	public static Api_ITEMS_RoomsResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_RoomsResult result = new Api_ITEMS_RoomsResult();

		if(!ob.isNull("roomList")) {
			result.roomList = ob.optString("roomList", null);
		}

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
		if (null != this.roomList) {
			ob.put("roomList", this.roomList);
		}

		return ob;
	}
}
