/*
 * Wraps one Api_USER_Certificate under "cert" and reads and writes it through that class's
 * deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 军人证件
 */
public class Api_USER_MilitaryCertificate {
	
	/**
	 * 身份证/护照/港澳通行证/台胞证/回乡证件
	 */
	public Api_USER_Certificate cert;

	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_MilitaryCertificate deserialize(String jsonStr)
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
	public static Api_USER_MilitaryCertificate deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_MilitaryCertificate model = new Api_USER_MilitaryCertificate();
		// cert is null when the key is missing, not an object or empty, since both optJSONObject
		// and Certificate.deserialize return null there.
		model.cert = Api_USER_Certificate.deserialize(jsonObj.optJSONObject("cert"));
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
		if (this.cert != null) {
			// Skipping a null cert leaves no "cert" key, so the output is {}, which reads back as
			// a null model.
			jsonObj.put("cert", this.cert.serialize());
		}
		return jsonObj;
	}

}
