package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * User profile with role lists. Numeric fields read as 0 when absent and are always written.
 * Strings, feature and the lists are written only when non-null.
 */
public class Api_ORGANIZATION_UserInfoResult {
	/**
	 * 主键
	 */
	public long id;
	/**
	 * 用户id
	 */
	public long uid;
	/**
	 * 姓名
	 */
	public String name;
	/**
	 * 手机号
	 */
	public String mobile;
	/**
	 * 头像
	 */
	public String avatar;
	/**
	 * 性别
	 */
	public int gender;
	/**
	 * 职务
	 */
	public String jobTitle;
	/**
	 * 状态
	 */
	public int status;
	/**
	 * 特征信息
	 */
	public Api_ORGANIZATION_FeatureResult feature;
	/**
	 * 角色列表
	 */
	public List<Api_ORGANIZATION_OrgRolePairParam> orgRoleList;
	/**
	 * 具备所有角色权限
	 */
	public List<Api_ORGANIZATION_OrgRolePairParam> checkAllOrgRoleList;
	/**
	 * Instantiates a new Api_ ORGANIZATION_User info result.
	 */
	public Api_ORGANIZATION_UserInfoResult() {
		super();
	}
	/**
	 * Deserialize api_ ORGANIZATION_User info result.
	 *
	 * @param jsonStr the json str
	 * @return the api_ ORGANIZATION_User info result
	 */
	public static Api_ORGANIZATION_UserInfoResult deserialize(String jsonStr) throws JSONException {
		if (jsonStr == null || jsonStr.isEmpty()) {
			return null;
		}
		JSONObject jo = new JSONObject(jsonStr);
		return deserialize(jo);
	}
	/**
	 * Deserialize api_ ORGANIZATION_User info result.
	 *
	 * @param jsonObject the json object
	 * @return the api_ ORGANIZATION_User info result
	 */
	public static Api_ORGANIZATION_UserInfoResult deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null, so callers must check the result even when parsing
		// succeeded.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_ORGANIZATION_UserInfoResult result = new Api_ORGANIZATION_UserInfoResult();
		result.id = jsonObject.optLong("id");
		result.uid = jsonObject.optLong("uid");
		// Missing or JSON null strings stay null.
		if (!jsonObject.isNull("name")) {
			result.name = jsonObject.optString("name" ,null);
		}
		if (!jsonObject.isNull("mobile")) {
			result.mobile = jsonObject.optString("mobile" ,null);
		}
		if (!jsonObject.isNull("avatar")) {
			result.avatar = jsonObject.optString("avatar" ,null);
		}
		result.gender = jsonObject.optInt("gender");
		if (!jsonObject.isNull("jobTitle")) {
			result.jobTitle = jsonObject.optString("jobTitle" ,null);
		}
		result.status = jsonObject.optInt("status");
		// The feature deserialize receives null when the key is missing or is not an object.
		result.feature = Api_ORGANIZATION_FeatureResult.deserialize(jsonObject.optJSONObject("feature"));

		// orgRoleList stays null when absent or not an array. An empty array gives an empty list,
		// which serialize writes back as [].
		JSONArray array_orgRoleList = jsonObject.optJSONArray("orgRoleList");		
		if (array_orgRoleList != null) { 
			int len =  array_orgRoleList.length();
			result.orgRoleList = new ArrayList<Api_ORGANIZATION_OrgRolePairParam>(len);
			for (int i = 0; i < len; ++i) {
				JSONObject jo = array_orgRoleList.optJSONObject(i);
				// Only non-empty objects are kept, so the list may be shorter than the source
				// array.
				if (jo != null && jo != JSONObject.NULL && jo.length() > 0) {
					result.orgRoleList.add(Api_ORGANIZATION_OrgRolePairParam.deserialize(jo));
				}
			}
		}
		// Same rules as orgRoleList: an absent value stays null and non-object elements are
		// dropped.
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
	
		jsonObject.put("uid" ,this.uid);
		if (this.name != null) {
			jsonObject.put("name" ,this.name);
		}
		if (this.mobile != null) {
			jsonObject.put("mobile" ,this.mobile);
		}
		if (this.avatar != null) {
			jsonObject.put("avatar" ,this.avatar);
		}
	
		jsonObject.put("gender" ,this.gender);
		if (this.jobTitle != null) {
			jsonObject.put("jobTitle" ,this.jobTitle);
		}
	
		jsonObject.put("status" ,this.status);
		if (this.feature != null) {
			jsonObject.put("feature" ,this.feature.serialize());
		}
		if (this.orgRoleList != null) {
			JSONArray array = new JSONArray();
			for (Api_ORGANIZATION_OrgRolePairParam p : this.orgRoleList) {
				// Null entries are skipped rather than written as JSON null, so they do not
				// survive a round trip.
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
