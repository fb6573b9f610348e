/*
 * Converts between a three-field JSON object, made of an id, a name and an orgType, and public
 * fields in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleUnitDO {

	public long id;
	public String name;
	public int orgType;

	public static Api_ORGANIZATION_RoleUnitDO deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleUnitDO deserialize(JSONObject jso) throws JSONException {
		// A null, JSON-null or empty object returns null instead of an instance with default
		// fields.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleUnitDO jbo = new Api_ORGANIZATION_RoleUnitDO();
		// id
		jbo.id = jso.optLong("id");
		// name
		if(!jso.isNull("name")) jbo.name = jso.optString("name", null);
		// orgType
		jbo.orgType = jso.optInt("orgType");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// id and orgType are always written and name only when it is non-null, so a round trip
		// keeps a missing name missing but turns a missing id into 0.
		JSONObject jso = new JSONObject();
		// id
		jso.put("id", this.id);
		// name
		if(this.name != null) jso.put("name", this.name);
		// orgType
		jso.put("orgType", this.orgType);
		// end
		return jso;
	}
}
