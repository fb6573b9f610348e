package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status change for one record. Both fields read as 0 when absent and are always written.
 */
public class Api_ORGANIZATION_UpdateOrgStatusParam {
	/**
	 * 主键id
	 */
	public long id;
	/**
	 * 状态
	 */
	public int status;
	/**
	 * Instantiates a new Api_ ORGANIZATION_Update org status param.
	 */
	public Api_ORGANIZATION_UpdateOrgStatusParam() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_Update org status param.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_Update org status param
	 */
	public static Api_ORGANIZATION_UpdateOrgStatusParam deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null. Only malformed text throws.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_Update org status param.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_Update org status param
	 */
	public static Api_ORGANIZATION_UpdateOrgStatusParam deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null, not an instance with id 0 and status 0.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_UpdateOrgStatusParam result = new Api_ORGANIZATION_UpdateOrgStatusParam();
		result.id = jsonObject.optLong("id");
		result.status = jsonObject.optInt("status");
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("id" ,this.id);
	
		jsonObject.put("status" ,this.status);
		return jsonObject;
	}	
}
