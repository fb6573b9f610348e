/*
 * Converts a certificate record, a type code plus a card number, between JSON text or org.json
 * objects and this plain model. The String overload parses the text and delegates to the
 * JSONObject overload. serialize writes only the fields that are non-null, so an unset field comes
 * back as an absent key rather than a JSON null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 身份证/护照/港澳通行证/台胞证/回乡证件
 */
public class Api_USER_Certificate {
	
	/**
	 * 证件类型字典code
	 */
	public String type;
	
	/**
	 * 证件号码
	 */
	public String cardNO;
	
	/**
	 * 反序列化
	 * 
	 * @param jsonStr
	 * @return
	 * @throws JSONException
	 */
	public static Api_USER_Certificate deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null; other unparsable text throws JSONException from the
		// JSONObject constructor.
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
	public static Api_USER_Certificate deserialize(JSONObject jsonObj)
			throws JSONException {
		// A null, JSON-null or key-less object yields null, so callers get null instead of a model
		// with both fields null.
		if (jsonObj == null || jsonObj == JSONObject.NULL || jsonObj.length() <= 0) {
			return null;
		}
		Api_USER_Certificate model = new Api_USER_Certificate();
		if (!jsonObj.isNull("type")) {
			model.type = jsonObj.optString("type", null);
		}
		if (!jsonObj.isNull("cardNO")) {
			model.cardNO = jsonObj.optString("cardNO", null);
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
		if (this.type != null) {
			jsonObj.put("type", this.type);
		}
		if (this.cardNO != null) {
			jsonObj.put("cardNO", this.cardNO);
		}
		return jsonObj;
	}

}
