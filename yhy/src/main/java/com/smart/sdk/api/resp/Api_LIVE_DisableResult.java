package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DisableResult
 * The answer of live.disableSendMsg.
 */
public class Api_LIVE_DisableResult {
	public String disableStatus;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_DisableResult 输出模型实例
	 */
	public static Api_LIVE_DisableResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_DisableResult 输出模型实例
	 */
	public static Api_LIVE_DisableResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_DisableResult result = new Api_LIVE_DisableResult();

		if(!ob.isNull("disableStatus")) {
			result.disableStatus = ob.optString("disableStatus", null);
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
		if (null != this.disableStatus) {
			ob.put("disableStatus", this.disableStatus);
		}

		return ob;
	}
}
