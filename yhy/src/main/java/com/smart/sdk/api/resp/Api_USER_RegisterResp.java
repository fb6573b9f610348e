package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RegisterResp
 * The answer of user.appThirdPartyBind, user.minappBind, user.registerNew.
 */
public class Api_USER_RegisterResp {
	public String certificate;
	public String deviceToken;

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param jsonStr 输入模型封包JSON字符串
	 * @return Api_USER_RegisterResp 输出模型实例
	 */
	public static Api_USER_RegisterResp deserialize(String jsonStr) throws JSONException{
		if(null == jsonStr || jsonStr.isEmpty()) return null;

		final JSONObject json = new JSONObject(jsonStr);
		return deserialize(json);
	}

	/**
	 * 解封包
	 *
	 * @method deserialize
	 * @param ob 输入模型封包JSON对象
	 * @return Api_USER_RegisterResp 输出模型实例
	 */
	public static Api_USER_RegisterResp deserialize(JSONObject ob)
			throws JSONException {
		if(null == ob || ob == JSONObject.NULL || ob.length() <= 0) return null;
		Api_USER_RegisterResp result = new Api_USER_RegisterResp();

		if(!ob.isNull("certificate")) {
			result.certificate = ob.optString("certificate", null);
		}
		if(!ob.isNull("deviceToken")) {
			result.deviceToken = ob.optString("deviceToken", null);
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
		if (null != this.certificate) {
			ob.put("certificate", this.certificate);
		}
		if (null != this.deviceToken) {
			ob.put("deviceToken", this.deviceToken);
		}

		return ob;
	}
}
