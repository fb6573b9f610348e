/*
 * Converts between a JSON object holding role details, an orgId and a long array under menuList,
 * and public fields. Deserialize reads each key with an optLong, optInt or optString default and
 * copies menuList element by element. Serialize mirrors it, skipping null strings and a null
 * array.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleParam {

	public long id;
	public String name;
	public long orgId;
	public String description;
	public int orgType;
	public int status;
	public long[] menuList;

	public static Api_ORGANIZATION_RoleParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleParam deserialize(JSONObject jso) throws JSONException {
		// Empty objects give null, so a body of {} never yields an instance with default values.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleParam jbo = new Api_ORGANIZATION_RoleParam();
		// id
		jbo.id = jso.optLong("id");
		// name
		if(!jso.isNull("name")) jbo.name = jso.optString("name", null);
		// orgId
		jbo.orgId = jso.optLong("orgId");
		// description
		if(!jso.isNull("description")) jbo.description = jso.optString("description", null);
		// orgType
		jbo.orgType = jso.optInt("orgType");
		// status
		jbo.status = jso.optInt("status");
		// menuList
		JSONArray menuList_array = jso.optJSONArray("menuList");
		if(menuList_array != null) {
			int len = menuList_array.length();
			// Each element goes through optLong, so non-numeric entries become 0, and the array
			// keeps the same length and order as the JSON array.
			jbo.menuList = new long[len];
			for(int i = 0; i < len; i++) {
				jbo.menuList[i] = menuList_array.optLong(i);
			}
		}
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// id
		jso.put("id", this.id);
		// name
		if(this.name != null) jso.put("name", this.name);
		// orgId
		jso.put("orgId", this.orgId);
		// description
		if(this.description != null) jso.put("description", this.description);
		// orgType
		jso.put("orgType", this.orgType);
		// status
		jso.put("status", this.status);
		// menuList
		if(this.menuList != null) {
			// An empty array is still written as [], while a null array leaves the key out.
			JSONArray menuList_array = new JSONArray();
			for(long tmp : this.menuList) {
				menuList_array.put(tmp);
			}
			jso.put("menuList", menuList_array);
		}
		// end
		return jso;
	}
}
