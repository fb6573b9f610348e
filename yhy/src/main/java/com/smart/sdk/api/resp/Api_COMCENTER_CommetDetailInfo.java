package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CommetDetailInfo
 * Sent (as JSON text) by comcenter.addNewCommentToSubject.
 * The app reads and writes no field of it, so it carries none; deserialize
 * still tells an answer (an instance) from none (null).
 */
public class Api_COMCENTER_CommetDetailInfo {

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_COMCENTER_CommetDetailInfo 输出模型实例
	 */
	public static Api_COMCENTER_CommetDetailInfo deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_COMCENTER_CommetDetailInfo 输出模型实例
	 */
	public static Api_COMCENTER_CommetDetailInfo deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_COMCENTER_CommetDetailInfo result = new Api_COMCENTER_CommetDetailInfo();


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
