/*
 * Converts between a JSON object holding an array of invitation ids, a desc string and a long
 * result, and public fields in both directions.
 */
package com.smart.sdk.api.resp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffApprovalBatchParam {

	public long[] invitationIds;
	public String desc;
	public long result;

	public static Api_ORGANIZATION_StaffApprovalBatchParam deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_StaffApprovalBatchParam deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_StaffApprovalBatchParam jbo = new Api_ORGANIZATION_StaffApprovalBatchParam();
		// invitationIds
		JSONArray invitationIds_array = jso.optJSONArray("invitationIds");
		if(invitationIds_array != null) {
			int len = invitationIds_array.length();
			// The long array takes the JSON array's length and fills each slot with optLong, so an
			// entry that cannot be read as a number becomes 0 and all positions are kept.
			jbo.invitationIds = new long[len];
			for(int i = 0; i < len; i++) {
				jbo.invitationIds[i] = invitationIds_array.optLong(i);
			}
		}
		// desc
		if(!jso.isNull("desc")) jbo.desc = jso.optString("desc", null);
		// result
		jbo.result = jso.optLong("result");
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// invitationIds
		if(this.invitationIds != null) {
			// This runs only for a non-null array; an empty array is still written as [], while a
			// null one leaves the key out.
			JSONArray invitationIds_array = new JSONArray();
			for(long tmp : this.invitationIds) {
				invitationIds_array.put(tmp);
			}
			jso.put("invitationIds", invitationIds_array);
		}
		// desc
		if(this.desc != null) jso.put("desc", this.desc);
		// result
		jso.put("result", this.result);
		// end
		return jso;
	}
}
