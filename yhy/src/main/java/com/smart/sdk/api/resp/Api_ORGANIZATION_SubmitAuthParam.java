package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Authentication submission. A string field stays null when its key is missing or JSON null, and a
 * null field is left out on serialize. identityType, orgType and authType read as 0 when absent
 * and are always written, so 0 cannot mean "not given".
 */
public class Api_ORGANIZATION_SubmitAuthParam {
	/**
	 * 审核记录id
	 */
	public long auditId;
	/**
	 * 组织ID
	 */
	public long orgId;
	/**
	 * 机构真实名字
	 */
	public String orgRealName;
	/**
	 * 营业执照
	 */
	public String businessLicence;
	/**
	 * 教师资格证
	 */
	public String certOfTeaching;
	/**
	 * 个人身份证正面
	 */
	public String identityCardA;
	/**
	 * 个人身份证反面
	 */
	public String identityCardB;
	/**
	 * 认证人手持身份证
	 */
	public String handheldIdentityUrl;
	/**
	 * 认证人身份类型
	 */
	public int identityType;
	/**
	 * 认证人身份证号
	 */
	public String identityNo;
	/**
	 * 机构类型
	 */
	public int orgType;
	/**
	 * 认证类型
	 */
	public int authType;
	/**
	 * Instantiates a new Api_ ORGANIZATION_Submit auth param.
	 */
	public Api_ORGANIZATION_SubmitAuthParam() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_Submit auth param.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_Submit auth param
	 */
	public static Api_ORGANIZATION_SubmitAuthParam deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_Submit auth param.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_Submit auth param
	 */
	public static Api_ORGANIZATION_SubmitAuthParam deserialize(JSONObject jsonObject) throws JSONException {
		// "{}" returns null. After a read, an auditId of 0 means the key was missing or held zero,
		// and the two cannot be told apart.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_SubmitAuthParam result = new Api_ORGANIZATION_SubmitAuthParam();
		result.auditId = jsonObject.optLong("auditId");
		result.orgId = jsonObject.optLong("orgId");
		if (!jsonObject.isNull("orgRealName")) {
			result.orgRealName = jsonObject.optString("orgRealName" ,null);
		}
		// optString turns a non-string value such as a number into its text, so the field is still
		// set.
		if (!jsonObject.isNull("businessLicence")) {
			result.businessLicence = jsonObject.optString("businessLicence" ,null);
		}
		if (!jsonObject.isNull("certOfTeaching")) {
			result.certOfTeaching = jsonObject.optString("certOfTeaching" ,null);
		}
		if (!jsonObject.isNull("identityCardA")) {
			result.identityCardA = jsonObject.optString("identityCardA" ,null);
		}
		if (!jsonObject.isNull("identityCardB")) {
			result.identityCardB = jsonObject.optString("identityCardB" ,null);
		}
		if (!jsonObject.isNull("handheldIdentityUrl")) {
			result.handheldIdentityUrl = jsonObject.optString("handheldIdentityUrl" ,null);
		}
		result.identityType = jsonObject.optInt("identityType");
		// Kept as a string, so a value sent as a JSON string keeps any leading zeros. A JSON
		// number is turned into its text form.
		if (!jsonObject.isNull("identityNo")) {
			result.identityNo = jsonObject.optString("identityNo" ,null);
		}
		result.orgType = jsonObject.optInt("orgType");
		result.authType = jsonObject.optInt("authType");
		return result;
	}
	/**
	 * Serialize json object.
	 *
	 * @return the json object
	 */
	public JSONObject serialize() throws JSONException {	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("auditId" ,this.auditId);
	
		jsonObject.put("orgId" ,this.orgId);
		if (this.orgRealName != null) {
			jsonObject.put("orgRealName" ,this.orgRealName);
		}
		if (this.businessLicence != null) {
			jsonObject.put("businessLicence" ,this.businessLicence);
		}
		if (this.certOfTeaching != null) {
			jsonObject.put("certOfTeaching" ,this.certOfTeaching);
		}
		if (this.identityCardA != null) {
			jsonObject.put("identityCardA" ,this.identityCardA);
		}
		if (this.identityCardB != null) {
			jsonObject.put("identityCardB" ,this.identityCardB);
		}
		if (this.handheldIdentityUrl != null) {
			jsonObject.put("handheldIdentityUrl" ,this.handheldIdentityUrl);
		}
	
		jsonObject.put("identityType" ,this.identityType);
		if (this.identityNo != null) {
			jsonObject.put("identityNo" ,this.identityNo);
		}
	
		jsonObject.put("orgType" ,this.orgType);
	
		jsonObject.put("authType" ,this.authType);
		return jsonObject;
	}	
}
