package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SnsLiveRecordResult
 * The answer of snscenter.getLiveRecord.
 * The app reads and writes no field of it, so it carries none; deserialize
 * still tells an answer (an instance) from none (null).
 */
public class Api_SNSCENTER_SnsLiveRecordResult {

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_SNSCENTER_SnsLiveRecordResult 输出模型实例
	 */
	public static Api_SNSCENTER_SnsLiveRecordResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_SNSCENTER_SnsLiveRecordResult 输出模型实例
	 */
	public static Api_SNSCENTER_SnsLiveRecordResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_SNSCENTER_SnsLiveRecordResult result = new Api_SNSCENTER_SnsLiveRecordResult();


		return result;
	}
}
