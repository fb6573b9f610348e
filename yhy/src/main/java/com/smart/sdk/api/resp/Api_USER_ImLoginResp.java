/*
 * Models an IM login result (a result code, an IM token with its expiry, two IP strings, a port
 * and a msfs URL) and converts it to and from org.json objects. Strings are read only when their
 * key is present and non-null, and are omitted on output when null. The int and long fields
 * default to 0 on input and are written unconditionally.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_ImLoginResp {
	
	public int resultCode;
	
	/**
	 * im应用的用户身份token
	 */
	public String imToken;
	
	/**
	 * im应用的用户身份token的有效时间
	 */
	public long expireDate;
	
	public String priorIp;
	
	public String backupIp;
	
	public int port;
	
	/**
	 * msfs域名
	 */
	public String msfsUrl;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_ImLoginResp deserialize(String jsonStr)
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
	public static Api_USER_ImLoginResp deserialize(JSONObject jsonObj)
			throws JSONException {
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_ImLoginResp model = new Api_USER_ImLoginResp();
		// resultCode reads as 0 when absent, so a missing code and an explicit 0 look the same.
		model.resultCode = jsonObj.optInt("resultCode");
		if (!jsonObj.isNull("imToken")) {
			model.imToken = jsonObj.optString("imToken", null);
		}
		model.expireDate = jsonObj.optLong("expireDate");
		if (!jsonObj.isNull("priorIp")) {
			model.priorIp = jsonObj.optString("priorIp", null);
		}
		if (!jsonObj.isNull("backupIp")) {
			model.backupIp = jsonObj.optString("backupIp", null);
		}
		// port falls back to 0 when it is missing or non-numeric.
		model.port = jsonObj.optInt("port");
		if (!jsonObj.isNull("msfsUrl")) {
			model.msfsUrl = jsonObj.optString("msfsUrl", null);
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
		// Numeric fields go out even when 0, so serialize adds resultCode, expireDate and port
		// keys that the input may have lacked.
		jsonObj.put("resultCode", this.resultCode);
		if (this.imToken != null) {
			jsonObj.put("imToken", this.imToken);
		}
		jsonObj.put("expireDate", this.expireDate);
		if (this.priorIp != null) {
			jsonObj.put("priorIp", this.priorIp);
		}
		if (this.backupIp != null) {
			jsonObj.put("backupIp", this.backupIp);
		}
		jsonObj.put("port", this.port);
		if (this.msfsUrl != null) {
			jsonObj.put("msfsUrl", this.msfsUrl);
		}
		return jsonObj;
	}

}
