/*
 * Converts between a two-field JSON query, a name and an orgId, and public fields in both
 * directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleQueryParam {

	public String name;
	public long orgId;

	public static Api_ORGANIZATION_RoleQueryParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleQueryParam deserialize(JSONObject jso) throws JSONException {
		// A missing orgId reads as 0, and a JSON null or a missing name leaves the name null.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleQueryParam jbo = new Api_ORGANIZATION_RoleQueryParam();
		// name
		if(!jso.isNull("name")) jbo.name = jso.optString("name", null);
		// orgId
		jbo.orgId = jso.optLong("orgId");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// orgId is always written, but name is written only when it is non-null, so a null name
		// leaves the key out.
		JSONObject jso = new JSONObject();
		// name
		if(this.name != null) jso.put("name", this.name);
		// orgId
		jso.put("orgId", this.orgId);
		// end
		return jso;
	}
}
