package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CreateLiveResult
 * The answer of live.createLive, live.hasNoEndLive.
 */
public class Api_LIVE_CreateLiveResult {
	public int onlineCount;
	public String liveConfig;
	public long liveId;
	public String pushStreamUrl;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_CreateLiveResult 输出模型实例
	 */
	public static Api_LIVE_CreateLiveResult deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_CreateLiveResult 输出模型实例
	 */
	public static Api_LIVE_CreateLiveResult deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_CreateLiveResult result = new Api_LIVE_CreateLiveResult();

		result.onlineCount = ob.optInt("onlineCount");
		if(!ob.isNull("liveConfig")) {
			result.liveConfig = ob.optString("liveConfig", null);
		}
		result.liveId = ob.optLong("liveId");
		if(!ob.isNull("pushStreamUrl")) {
			result.pushStreamUrl = ob.optString("pushStreamUrl", null);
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
		ob.put("onlineCount", this.onlineCount);
		if (null != this.liveConfig) {
			ob.put("liveConfig", this.liveConfig);
		}
		ob.put("liveId", this.liveId);
		if (null != this.pushStreamUrl) {
			ob.put("pushStreamUrl", this.pushStreamUrl);
		}

		return ob;
	}
}
