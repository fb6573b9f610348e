package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Staff search criteria. Absent orgId, status and orgGroupId read as 0 and absent showAdmin as
 * false. serialize always writes all four, so an absent filter cannot be told apart from a zero or
 * false one.
 */
public class Api_ORGANIZATION_StaffQueryParam {
	/**
	 * 关键字
	 */
	public String keyWord;
	/**
	 * 机构id
	 */
	public long orgId;
	/**
	 * 状态
	 */
	public int status;
	/**
	 * 显示管理员
	 */
	public boolean showAdmin;
	/**
	 * 所属分组ID
	 */
	public long orgGroupId;
	/**
	 * Instantiates a new Api_ ORGANIZATION_Staff query param.
	 */
	public Api_ORGANIZATION_StaffQueryParam() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff query param.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_Staff query param
	 */
	public static Api_ORGANIZATION_StaffQueryParam deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff query param.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_Staff query param
	 */
	public static Api_ORGANIZATION_StaffQueryParam deserialize(JSONObject jsonObject) throws JSONException {
		// "{}" gives null rather than a query with default values.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_StaffQueryParam result = new Api_ORGANIZATION_StaffQueryParam();
		// keyWord stays null when it is missing or JSON null, and is then left out on serialize.
		if (!jsonObject.isNull("keyWord")) {
			result.keyWord = jsonObject.optString("keyWord" ,null);
		}
		result.orgId = jsonObject.optLong("orgId");
		result.status = jsonObject.optInt("status");
		result.showAdmin = jsonObject.optBoolean("showAdmin");
		result.orgGroupId = jsonObject.optLong("orgGroupId");
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		if (this.keyWord != null) {
			jsonObject.put("keyWord" ,this.keyWord);
		}
	
		jsonObject.put("orgId" ,this.orgId);
	
		jsonObject.put("status" ,this.status);
	
		jsonObject.put("showAdmin" ,this.showAdmin);
	
		jsonObject.put("orgGroupId" ,this.orgGroupId);
		return jsonObject;
	}	
}
