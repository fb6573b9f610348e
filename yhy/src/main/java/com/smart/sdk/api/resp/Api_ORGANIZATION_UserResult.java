package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User record with role results and organisation fields. The ids, gender, status, identityType,
 * enterDays and both gmt fields read as 0 when absent and are always written. A gmtCreated of 0
 * may therefore mean the key was missing.
 */
public class Api_ORGANIZATION_UserResult {
	/**
	 * 主键id
	 */
	public long id;
	/**
	 * 用户id
	 */
	public long userId;
	/**
	 * 用户名
	 */
	public String name;
	/**
	 * 头像
	 */
	public String avatar;
	/**
	 * 手机号码
	 */
	public String mobile;
	/**
	 * 性别
	 */
	public int gender;
	/**
	 * 机构角色结果
	 */
	public List<Api_ORGANIZATION_OrgRoleResult> orgRoleResultList;
	/**
	 * 职位
	 */
	public String jobTitle;
	/**
	 * 状态
	 */
	public int status;
	/**
	 * 所属邮箱
	 */
	public String corpEmail;
	/**
	 * 特征数据
	 */
	public Api_ORGANIZATION_FeatureResult feature;
	/**
	 * 创建时间
	 */
	public long gmtCreated;
	/**
	 * 修改时间
	 */
	public long gmtModified;
	/**
	 * 认证人身份类型
	 */
	public int identityType;
	/**
	 * 入驻天数
	 */
	public int enterDays;
	/**
	 * 机构ID
	 */
	public long orgId;
	/**
	 * 机构名称
	 */
	public String orgName;
	/**
	 * Instantiates a new Api_ ORGANIZATION_User result.
	 */
	public Api_ORGANIZATION_UserResult() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_User result.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_User result
	 */
	public static Api_ORGANIZATION_UserResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_User result.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_User result
	 */
	public static Api_ORGANIZATION_UserResult deserialize(JSONObject jsonObject) throws JSONException {
		// "{}" and JSON null return null rather than an empty result.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_UserResult result = new Api_ORGANIZATION_UserResult();
		result.id = jsonObject.optLong("id");
		result.userId = jsonObject.optLong("userId");
		if (!jsonObject.isNull("name")) {
			result.name = jsonObject.optString("name" ,null);
		}
		if (!jsonObject.isNull("avatar")) {
			result.avatar = jsonObject.optString("avatar" ,null);
		}
		if (!jsonObject.isNull("mobile")) {
			result.mobile = jsonObject.optString("mobile" ,null);
		}
		result.gender = jsonObject.optInt("gender");

		// A missing or non-array orgRoleResultList leaves the field null. An empty array gives an
		// empty list.
		JSONArray array_orgRoleResultList = jsonObject.optJSONArray("orgRoleResultList");		
		if (array_orgRoleResultList != null) { 
			int len =  array_orgRoleResultList.length();
			result.orgRoleResultList = new ArrayList<Api_ORGANIZATION_OrgRoleResult>(len);
			for (int i = 0; i < len; ++i) {
				JSONObject jo = array_orgRoleResultList.optJSONObject(i);
				// Non-object, JSON null and empty elements are skipped, so the list may be shorter
				// than the array.
				if (jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.orgRoleResultList.add(Api_ORGANIZATION_OrgRoleResult.deserialize(jo));
				}
			}
		}
		if (!jsonObject.isNull("jobTitle")) {
			result.jobTitle = jsonObject.optString("jobTitle" ,null);
		}
		result.status = jsonObject.optInt("status");
		if (!jsonObject.isNull("corpEmail")) {
			result.corpEmail = jsonObject.optString("corpEmail" ,null);
		}
		result.feature = Api_ORGANIZATION_FeatureResult.deserialize(jsonObject.optJSONObject("feature"));
		// gmtCreated and gmtModified are read as plain longs, with 0 for a missing key. No unit is
		// applied here.
		result.gmtCreated = jsonObject.optLong("gmtCreated");
		result.gmtModified = jsonObject.optLong("gmtModified");
		result.identityType = jsonObject.optInt("identityType");
		// optInt gives 0 when enterDays is missing or cannot be read as a number.
		result.enterDays = jsonObject.optInt("enterDays");
		result.orgId = jsonObject.optLong("orgId");
		if (!jsonObject.isNull("orgName")) {
			result.orgName = jsonObject.optString("orgName" ,null);
		}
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
	
		jsonObject.put("userId" ,this.userId);
		if (this.name != null) {
			jsonObject.put("name" ,this.name);
		}
		if (this.avatar != null) {
			jsonObject.put("avatar" ,this.avatar);
		}
		if (this.mobile != null) {
			jsonObject.put("mobile" ,this.mobile);
		}
	
		jsonObject.put("gender" ,this.gender);
		if (this.orgRoleResultList != null) {
			JSONArray array = new JSONArray();
			for (Api_ORGANIZATION_OrgRoleResult p : this.orgRoleResultList) {
				// Null entries are skipped, so they are lost on a round trip.
				if (p == null) {
					continue;
				}
				array.put(p.serialize());
			}
			jsonObject.put("orgRoleResultList" ,array);
		}
		if (this.jobTitle != null) {
			jsonObject.put("jobTitle" ,this.jobTitle);
		}
	
		jsonObject.put("status" ,this.status);
		if (this.corpEmail != null) {
			jsonObject.put("corpEmail" ,this.corpEmail);
		}
		if (this.feature != null) {
			jsonObject.put("feature" ,this.feature.serialize());
		}
	
		jsonObject.put("gmtCreated" ,this.gmtCreated);
	
		jsonObject.put("gmtModified" ,this.gmtModified);
	
		jsonObject.put("identityType" ,this.identityType);
	
		jsonObject.put("enterDays" ,this.enterDays);
	
		jsonObject.put("orgId" ,this.orgId);
		if (this.orgName != null) {
			jsonObject.put("orgName" ,this.orgName);
		}
		return jsonObject;
	}	
}
