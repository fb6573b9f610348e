/*
 * Carries four optional string parameters (an app id, encrypted data, an IV and a login code) and
 * converts them to and from org.json objects. Each field is set only when its key is present and
 * not JSON null. Each is written only when non-null, so fields left unset stay out of the output.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信小程序绑定参数
 */
public class Api_USER_MinAppBind {
	
	/**
	 * 微信公众平台或小程序对应的appid
	 */
	public String wxAppId;
	
	/**
	 * 用户信息的加密数据
	 */
	public String encryptedData;
	
	/**
	 * 加密算法的初始向量
	 */
	public String iv;
	
	/**
	 * wx.login调用时获取的code
	 */
	public String jscode;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_MinAppBind deserialize(String jsonStr)
			throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(jsonStr));
	}
	
	/**
	 * 反序列化
	 * 
	 * @param jsonObj
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_MinAppBind deserialize(JSONObject jsonObj)
			throws JSONException {
		// An empty or JSON-null object gives null rather than a model with four null fields.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_MinAppBind model = new Api_USER_MinAppBind();
		// optString converts a non-string value, such as a number, to its text form, so wxAppId is
		// a String even if the input sent a number.
		if (!jsonObj.isNull("wxAppId")) {
			model.wxAppId = jsonObj.optString("wxAppId", null);
		}
		if (!jsonObj.isNull("encryptedData")) {
			model.encryptedData = jsonObj.optString("encryptedData", null);
		}
		if (!jsonObj.isNull("iv")) {
			model.iv = jsonObj.optString("iv", null);
		}
		if (!jsonObj.isNull("jscode")) {
			model.jscode = jsonObj.optString("jscode", null);
		}
		return model;
	}
	
	/**
	 * 序列化
	 * 
	 * @return
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		final JSONObject jsonObj = new JSONObject();
		if (this.wxAppId != null) {
			jsonObj.put("wxAppId", this.wxAppId);
		}
		if (this.encryptedData != null) {
			jsonObj.put("encryptedData", this.encryptedData);
		}
		if (this.iv != null) {
			jsonObj.put("iv", this.iv);
		}
		if (this.jscode != null) {
			jsonObj.put("jscode", this.jscode);
		}
		return jsonObj;
	}

}
