/*
 * Converts between a JSON object with an id and two nested objects, a staff detail and an
 * organization, and public fields. Deserialize passes each nested object to that type's own
 * deserialize. Serialize writes each nested object only when it is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffApprovalDto {

	/** 审批/邀请ID*/
	public long id;
	/** 申请入职的员工*/
	public Api_ORGANIZATION_StaffDetailResult staff;
	/** 申请入职的组织*/
	public Api_ORGANIZATION_OrgResult organization;

	public static Api_ORGANIZATION_StaffApprovalDto deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_StaffApprovalDto deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_StaffApprovalDto jbo = new Api_ORGANIZATION_StaffApprovalDto();
		// id
		jbo.id = jso.optLong("id");
		// staff
		JSONObject staff_json = jso.optJSONObject("staff");
		// optJSONObject gives null when the key is missing or is not an object, and that null is
		// what the nested deserialize receives.
		jbo.staff = Api_ORGANIZATION_StaffDetailResult.deserialize(staff_json);
		// organization
		JSONObject organization_json = jso.optJSONObject("organization");
		jbo.organization = Api_ORGANIZATION_OrgResult.deserialize(organization_json);
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// id
		jso.put("id", this.id);
		// staff
		if(this.staff != null) {
			jso.put("staff", this.staff.serialize());
		}
		// organization
		if(this.organization != null) {
			jso.put("organization", this.organization.serialize());
		}
		// end
		return jso;
	}
}
