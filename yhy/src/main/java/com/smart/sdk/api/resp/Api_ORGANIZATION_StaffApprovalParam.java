/*
 * Converts between a JSON object holding an invitationId, a desc and an int result, and public
 * fields in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffApprovalParam {

	public long invitationId;
	public String desc;
	public int result;

	public static Api_ORGANIZATION_StaffApprovalParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_StaffApprovalParam deserialize(JSONObject jso) throws JSONException {
		// A null, JSON-null or empty object gives null, and missing numbers default to 0.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_StaffApprovalParam jbo = new Api_ORGANIZATION_StaffApprovalParam();
		// invitationId
		jbo.invitationId = jso.optLong("invitationId");
		// desc
		if(!jso.isNull("desc")) jbo.desc = jso.optString("desc", null);
		// result
		jbo.result = jso.optInt("result");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// invitationId and result are always written, so unset values go out as 0, and desc is
		// left out when it is null.
		JSONObject jso = new JSONObject();
		// invitationId
		jso.put("invitationId", this.invitationId);
		// desc
		if(this.desc != null) jso.put("desc", this.desc);
		// result
		jso.put("result", this.result);
		// end
		return jso;
	}
}
