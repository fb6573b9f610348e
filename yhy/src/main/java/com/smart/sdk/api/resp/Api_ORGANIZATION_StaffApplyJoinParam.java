/*
 * Converts between a JSON object with an orgId, a userId, a userName and an inviterUserId, and
 * public fields in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffApplyJoinParam {

	public long orgId;
	public long userId;
	public String userName;
	public long inviterUserId;

	public static Api_ORGANIZATION_StaffApplyJoinParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_StaffApplyJoinParam deserialize(JSONObject jso) throws JSONException {
		// An empty object gives null; otherwise missing id keys default to 0 through optLong.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_StaffApplyJoinParam jbo = new Api_ORGANIZATION_StaffApplyJoinParam();
		// orgId
		jbo.orgId = jso.optLong("orgId");
		// userId
		jbo.userId = jso.optLong("userId");
		// userName
		if(!jso.isNull("userName")) jbo.userName = jso.optString("userName", null);
		// inviterUserId
		jbo.inviterUserId = jso.optLong("inviterUserId");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// The three long ids are written unconditionally, so 0 is sent when they are unset, and
		// userName is left out when it is null.
		JSONObject jso = new JSONObject();
		// orgId
		jso.put("orgId", this.orgId);
		// userId
		jso.put("userId", this.userId);
		// userName
		if(this.userName != null) jso.put("userName", this.userName);
		// inviterUserId
		jso.put("inviterUserId", this.inviterUserId);
		// end
		return jso;
	}
}
