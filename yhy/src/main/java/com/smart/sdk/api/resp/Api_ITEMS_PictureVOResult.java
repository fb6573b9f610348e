package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * PictureVOResult
 * The answer of items.getPictures.
 */
public class Api_ITEMS_PictureVOResult {
	public String pictureVOList;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_ITEMS_PictureVOResult 输出模型实例
	 */
	public static Api_ITEMS_PictureVOResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_ITEMS_PictureVOResult 输出模型实例
	 */
	public static Api_ITEMS_PictureVOResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_ITEMS_PictureVOResult result = new Api_ITEMS_PictureVOResult();

		if(!ob.isNull("pictureVOList")) {
			result.pictureVOList = ob.optString("pictureVOList", null);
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
		if (null != this.pictureVOList) {
			ob.put("pictureVOList", this.pictureVOList);
		}

		return ob;
	}
}
