/*
 * Converts between a JSON role record, including the long fields gmtCreated and gmtModified, and
 * public fields in both directions, with no nested types. It is the element type read and written
 * for each entry of the paged role list.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleResult {

	public long id;
	public String name;
	public String description;
	public int orgType;
	public long gmtCreated;
	public long gmtModified;
	public int status;

	public static Api_ORGANIZATION_RoleResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleResult deserialize(JSONObject jso) throws JSONException {
		// The paged result already skips empty objects before calling this, but this check still
		// returns null for them when the method is called directly.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleResult jbo = new Api_ORGANIZATION_RoleResult();
		// id
		jbo.id = jso.optLong("id");
		// name
		if(!jso.isNull("name")) jbo.name = jso.optString("name", null);
		// description
		if(!jso.isNull("description")) jbo.description = jso.optString("description", null);
		// orgType
		jbo.orgType = jso.optInt("orgType");
		// gmtCreated
		jbo.gmtCreated = jso.optLong("gmtCreated");
		// gmtModified
		jbo.gmtModified = jso.optLong("gmtModified");
		// status
		jbo.status = jso.optInt("status");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// Every long and int is written unconditionally, so a 0 that came from a missing input key
		// is emitted as 0; only name and description can be absent.
		JSONObject jso = new JSONObject();
		// id
		jso.put("id", this.id);
		// name
		if(this.name != null) jso.put("name", this.name);
		// description
		if(this.description != null) jso.put("description", this.description);
		// orgType
		jso.put("orgType", this.orgType);
		// gmtCreated
		jso.put("gmtCreated", this.gmtCreated);
		// gmtModified
		jso.put("gmtModified", this.gmtModified);
		// status
		jso.put("status", this.status);
		// end
		return jso;
	}
}
