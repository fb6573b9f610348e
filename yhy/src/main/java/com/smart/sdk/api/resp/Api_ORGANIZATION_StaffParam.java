package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Staff record read from and written to org.json. Absent numeric fields read as 0 and absent text
 * fields as null, so after a round trip an absent id is written back as 0.
 */
public class Api_ORGANIZATION_StaffParam {
	/**
	 * 员工主键id
	 */
	public long id;
	/**
	 * 员工邀请id
	 */
	public long invitationId;
	/**
	 * 机构id
	 */
	public long orgId;
	/**
	 * 所属分组id
	 */
	public long orgGroupId;
	/**
	 * 用户uid
	 */
	public long uid;
	/**
	 * 名称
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
	 * 特征信息
	 */
	public Api_ORGANIZATION_FeatureDto feature;
	/**
	 * 角色列表
	 */
	public List<Api_ORGANIZATION_OrgRolePairParam> orgRoleList;
	/**
	 * 具备所有角色权限
	 */
	public List<Api_ORGANIZATION_OrgRolePairParam> checkAllOrgRoleList;
	/**
	 * Instantiates a new Api_ ORGANIZATION_Staff param.
	 */
	public Api_ORGANIZATION_StaffParam() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff param.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_Staff param
	 */
	public static Api_ORGANIZATION_StaffParam deserialize(String jsonStr) throws JSONException {
		// Null or empty text gives null without parsing. Text that is not a JSON object makes the
		// JSONObject constructor throw JSONException.
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_Staff param.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_Staff param
	 */
	public static Api_ORGANIZATION_StaffParam deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object gives null rather than an instance of zeros, so callers must check for
		// null even after "{}".
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_StaffParam result = new Api_ORGANIZATION_StaffParam();
		result.id = jsonObject.optLong("id");
		result.invitationId = jsonObject.optLong("invitationId");
		result.orgId = jsonObject.optLong("orgId");
		result.orgGroupId = jsonObject.optLong("orgGroupId");
		result.uid = jsonObject.optLong("uid");
		// isNull is true for a missing key and for JSON null, so name stays null in both cases.
		// optString returns a non-string value as its text.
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
		if (!jsonObject.isNull("jobTitle")) {
			result.jobTitle = jsonObject.optString("jobTitle" ,null);
		}
		result.status = jsonObject.optInt("status");
		if (!jsonObject.isNull("corpEmail")) {
			result.corpEmail = jsonObject.optString("corpEmail" ,null);
		}
		// optJSONObject gives null when feature is missing or is not an object.
		result.feature = Api_ORGANIZATION_FeatureDto.deserialize(jsonObject.optJSONObject("feature"));

		// A missing or non-array orgRoleList leaves the field null, while an empty array gives an
		// empty list. serialize keeps that difference.
		JSONArray array_orgRoleList = jsonObject.optJSONArray("orgRoleList");		
		if (array_orgRoleList != null) { 
			int len =  array_orgRoleList.length();
			result.orgRoleList = new ArrayList<Api_ORGANIZATION_OrgRolePairParam>(len);
			for (int i = 0; i < len; ++i) {
				JSONObject jo = array_orgRoleList.optJSONObject(i);
				// Non-object, JSON null and empty elements are dropped, so the list can be shorter
				// than the array and positions can shift.
				if (jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.orgRoleList.add(Api_ORGANIZATION_OrgRolePairParam.deserialize(jo));
				}
			}
		}
		JSONArray array_checkAllOrgRoleList = jsonObject.optJSONArray("checkAllOrgRoleList");		
		if (array_checkAllOrgRoleList != null) { 
			int len =  array_checkAllOrgRoleList.length();
			result.checkAllOrgRoleList = new ArrayList<Api_ORGANIZATION_OrgRolePairParam>(len);
			for (int i = 0; i < len; ++i) {
				JSONObject jo = array_checkAllOrgRoleList.optJSONObject(i);
				if (jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.checkAllOrgRoleList.add(Api_ORGANIZATION_OrgRolePairParam.deserialize(jo));
				}
			}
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
	
		jsonObject.put("invitationId" ,this.invitationId);
	
		jsonObject.put("orgId" ,this.orgId);
	
		jsonObject.put("orgGroupId" ,this.orgGroupId);
	
		jsonObject.put("uid" ,this.uid);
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
		if (this.orgRoleList != null) {
			JSONArray array = new JSONArray();
			for (Api_ORGANIZATION_OrgRolePairParam p : this.orgRoleList) {
				// Null entries are skipped, so a list of only nulls is written as an empty array.
				if (p == null) {
					continue;
				}
				array.put(p.serialize());
			}
			jsonObject.put("orgRoleList" ,array);
		}
		if (this.checkAllOrgRoleList != null) {
			JSONArray array = new JSONArray();
			for (Api_ORGANIZATION_OrgRolePairParam p : this.checkAllOrgRoleList) {
				if (p == null) {
					continue;
				}
				array.put(p.serialize());
			}
			jsonObject.put("checkAllOrgRoleList" ,array);
		}
		return jsonObject;
	}	
}
