/*
 * Holds a success flag with an optional error code and message, converted to and from org.json
 * objects. deserialize reads success with optBoolean and reads the two strings only when they are
 * present and not null. serialize always writes success and writes only the strings that are not
 * null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回结果
 */
public class Api_TRAIN_ResponseDTO {
	/**
	 * 请求结果的状态，true表示成功、false表示失败
	 */
	public boolean success;
	/**
	 * 错误码
	 */
	public java.lang.String errorCode;
	/**
	 * 错误描述
	 */
	public java.lang.String errorMsg;


	/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_ResponseDTO deserialize(String json) throws org.json.JSONException {
		if(json == null || json.isEmpty())
			return null;

		return deserialize(new JSONObject(json));
	}

		/**
	  * 反序列化
	  * @throws org.json.JSONException
	  */
	public static Api_TRAIN_ResponseDTO deserialize(JSONObject json) throws JSONException {
		// An empty object gives null rather than an instance whose success is false, so callers
		// must check for null before reading success.
		if(json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;
		
		Api_TRAIN_ResponseDTO result = new Api_TRAIN_ResponseDTO();
		
		// optBoolean gives false when the key is missing and also accepts the strings "true" and
		// "false".
		result.success = json.optBoolean("success");
				
		if(!json.isNull("errorCode")) {
			result.errorCode = json.optString("errorCode", null);
		}
					
		if(!json.isNull("errorMsg")) {
			result.errorMsg = json.optString("errorMsg", null);
		}
					
		return result;
	}

	/**
	  * 序列化
	  * @throws org.json.JSONException
	  */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		
		json.put("success", this.success);
				
		if(this.errorCode != null) {
			json.put("errorCode", this.errorCode);
		}
					
		if(this.errorMsg != null) {
			json.put("errorMsg", this.errorMsg);
		}
					
		return json;
	}

	}
