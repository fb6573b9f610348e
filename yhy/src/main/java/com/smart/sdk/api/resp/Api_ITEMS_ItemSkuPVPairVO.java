package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ItemSkuPVPairVO
 * Held by Api_ITEMS_ItemSkuVO.
 */
public class Api_ITEMS_ItemSkuPVPairVO {
	public long pId;
	public long vId;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_ItemSkuPVPairVO 输出模型实例
	 */
	public static Api_ITEMS_ItemSkuPVPairVO deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_ItemSkuPVPairVO 输出模型实例
	 */
	public static Api_ITEMS_ItemSkuPVPairVO deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_ItemSkuPVPairVO result = new Api_ITEMS_ItemSkuPVPairVO();

		result.pId = ob.optLong("pId");
		result.vId = ob.optLong("vId");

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
		ob.put("pId", this.pId);
		ob.put("vId", this.vId);

		return ob;
	}
}
