package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Staff summary. pendingApprovalCount and userId read as 0 when absent and are always written
 * back.
 */
public class Api_ORGANIZATION_StaffTopResult {
	/**
	 * 待审核数
	 */
	public int pendingApprovalCount;
	/**
	 * 当前用户姓名
	 */
	public String currentUserName;
	/**
	 * 当前用户手机号
	 */
	public String currentUserMobile;
	/**
	 * 当前用户id
	 */
	public long userId;
	/**
	 * Instantiates a new Api_ ORGANIZATION_Staff top result.
	 */
	public Api_ORGANIZATION_StaffTopResult() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff top result.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_Staff top result
	 */
	public static Api_ORGANIZATION_StaffTopResult deserialize(String jsonStr) throws JSONException {
		// Null or empty text returns null. Malformed JSON throws JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff top result.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_Staff top result
	 */
	public static Api_ORGANIZATION_StaffTopResult deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null, not a result with zero counts.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_StaffTopResult result = new Api_ORGANIZATION_StaffTopResult();
		result.pendingApprovalCount = jsonObject.optInt("pendingApprovalCount");
		// Missing or JSON null names stay null and are left out on serialize, unlike the numeric
		// fields.
		if (!jsonObject.isNull("currentUserName")) {
			result.currentUserName = jsonObject.optString("currentUserName" ,null);
		}
		if (!jsonObject.isNull("currentUserMobile")) {
			result.currentUserMobile = jsonObject.optString("currentUserMobile" ,null);
		}
		result.userId = jsonObject.optLong("userId");
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("pendingApprovalCount" ,this.pendingApprovalCount);
		if (this.currentUserName != null) {
			jsonObject.put("currentUserName" ,this.currentUserName);
		}
		if (this.currentUserMobile != null) {
			jsonObject.put("currentUserMobile" ,this.currentUserMobile);
		}
	
		jsonObject.put("userId" ,this.userId);
		return jsonObject;
	}	
}
