package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * OtherMsgParam
 * Sent (as JSON text) by live.sendNotifyMsg.
 */
public class Api_LIVE_OtherMsgParam {
	public long liveId;
	public long viewId;
	public String msgNotifyType;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_LIVE_OtherMsgParam 输出模型实例
	 */
	public static Api_LIVE_OtherMsgParam deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_LIVE_OtherMsgParam 输出模型实例
	 */
	public static Api_LIVE_OtherMsgParam deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_LIVE_OtherMsgParam result = new Api_LIVE_OtherMsgParam();

		result.liveId = ob.optLong("liveId");
		result.viewId = ob.optLong("viewId");
		if(!ob.isNull("msgNotifyType")) {
			result.msgNotifyType = ob.optString("msgNotifyType", null);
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
		ob.put("liveId", this.liveId);
		ob.put("viewId", this.viewId);
		if (null != this.msgNotifyType) {
			ob.put("msgNotifyType", this.msgNotifyType);
		}

		return ob;
	}
}
