/*
 * Converts between a JSON object describing a role and public fields, including an int array under
 * menuList. Deserialize defaults missing numbers to 0 and missing or null strings to null.
 * Serialize writes numbers always, strings only when they are non-null, and the array only when it
 * is set.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleInfoResult {

	public long id;
	public String name;
	public String description;
	public int orgType;
	public int status;
	public int[] menuList;

	public static Api_ORGANIZATION_RoleInfoResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleInfoResult deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleInfoResult jbo = new Api_ORGANIZATION_RoleInfoResult();
		// id
		jbo.id = jso.optLong("id");
		// name
		if(!jso.isNull("name")) jbo.name = jso.optString("name", null);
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
			// The array is sized to the JSON array and filled by position, and an element that
			// cannot be read as a number becomes 0, so [3,"x",5] gives {3,0,5}.
			jbo.menuList = new int[len];
			for(int i = 0; i < len; i++) {
				jbo.menuList[i] = menuList_array.optInt(i);
			}
		}
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		// Numeric fields are written even when they are 0, so a field absent from the input comes
		// back out as an explicit 0 after a round trip.
		JSONObject jso = new JSONObject();
		// id
		jso.put("id", this.id);
		// name
		if(this.name != null) jso.put("name", this.name);
		// description
		if(this.description != null) jso.put("description", this.description);
		// orgType
		jso.put("orgType", this.orgType);
		// status
		jso.put("status", this.status);
		// menuList
		if(this.menuList != null) {
			JSONArray menuList_array = new JSONArray();
			for(int tmp : this.menuList) {
				menuList_array.put(tmp);
			}
			jso.put("menuList", menuList_array);
		}
		// end
		return jso;
	}
}
