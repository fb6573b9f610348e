package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PropertyVO
 * Held by Api_ITEMS_AddItemVO, Api_ITEMS_ItemVO.
 */
public class Api_ITEMS_PropertyVO {
	public long id;
	public String text;
	public String type;
	public String value;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_PropertyVO 输出模型实例
	 */
	public static Api_ITEMS_PropertyVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_PropertyVO 输出模型实例
	 */
	public static Api_ITEMS_PropertyVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_PropertyVO result = new Api_ITEMS_PropertyVO();

		result.id = ob.optLong("id");
		if(!ob.isNull("text")) {
			result.text = ob.optString("text", null);
		}
		if(!ob.isNull("type")) {
			result.type = ob.optString("type", null);
		}
		if(!ob.isNull("value")) {
			result.value = ob.optString("value", null);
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
		ob.put("id", this.id);
		if (null != this.text) {
			ob.put("text", this.text);
		}
		if (null != this.type) {
			ob.put("type", this.type);
		}
		if (null != this.value) {
			ob.put("value", this.value);
		}

		return ob;
	}
}
