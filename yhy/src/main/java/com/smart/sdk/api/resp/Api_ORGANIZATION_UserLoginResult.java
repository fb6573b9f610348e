package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login response. token, userName and mobile stay null when missing or JSON null and are then left
 * out on serialize. uid and staffId read as 0 when absent and are always written.
 */
public class Api_ORGANIZATION_UserLoginResult {
	/**
	 * token
	 */
	public String token;
	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 用户名
	 */
	public String userName;
	/**
	 * 手机号
	 */
	public String mobile;
	/**
	 * 员工ID
	 */
	public long staffId;
	/**
	 * Instantiates a new Api_ ORGANIZATION_User login result.
	 */
	public Api_ORGANIZATION_UserLoginResult() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_User login result.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_User login result
	 */
	public static Api_ORGANIZATION_UserLoginResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_User login result.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_User login result
	 */
	public static Api_ORGANIZATION_UserLoginResult deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null, not a result with a null token.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_UserLoginResult result = new Api_ORGANIZATION_UserLoginResult();
		// A token sent as a JSON number comes back as its text form.
		if (!jsonObject.isNull("token")) {
			result.token = jsonObject.optString("token" ,null);
		}
		result.uid = jsonObject.optLong("uid");
		if (!jsonObject.isNull("userName")) {
			result.userName = jsonObject.optString("userName" ,null);
		}
		if (!jsonObject.isNull("mobile")) {
			result.mobile = jsonObject.optString("mobile" ,null);
		}
		result.staffId = jsonObject.optLong("staffId");
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		if (this.token != null) {
			jsonObject.put("token" ,this.token);
		}
	
		jsonObject.put("uid" ,this.uid);
		if (this.userName != null) {
			jsonObject.put("userName" ,this.userName);
		}
		if (this.mobile != null) {
			jsonObject.put("mobile" ,this.mobile);
		}
	
		jsonObject.put("staffId" ,this.staffId);
		return jsonObject;
	}	
}
