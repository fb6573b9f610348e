/*
 * Wraps a list of staff approval records under a single value key, converting between that JSON
 * wrapper and a public list. Each element goes through the staff approval record's own deserialize
 * and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_StaffApprovalDto_ArrayResp {

	public List<Api_ORGANIZATION_StaffApprovalDto> value;

	public static Api_ORGANIZATION_StaffApprovalDto_ArrayResp deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_StaffApprovalDto_ArrayResp deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			// An empty wrapper {} gives null rather than an instance with a null list.
			return null;
		}
		// start
		Api_ORGANIZATION_StaffApprovalDto_ArrayResp jbo = new Api_ORGANIZATION_StaffApprovalDto_ArrayResp();
		// value
		JSONArray value_array = jso.optJSONArray("value");
		if(value_array != null) {
			int size = value_array.length();
			jbo.value = new ArrayList<Api_ORGANIZATION_StaffApprovalDto>(size);
			for(int i = 0; i < size; i++) {
				JSONObject tmp_json = value_array.optJSONObject(i);
				// Empty or non-object entries are skipped, so the list can be shorter than the
				// array, and an empty array gives an empty list.
				if(tmp_json != null && tmp_json != JSONObject.NULL && tmp_json.length() > 0) jbo.value.add(Api_ORGANIZATION_StaffApprovalDto.deserialize(tmp_json));
			}
		}
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// value
		if(this.value != null) {
			// Null list entries are left out of the array.
			JSONArray value_array = new JSONArray();
			for(Api_ORGANIZATION_StaffApprovalDto tmp : this.value) {
				if(tmp != null) {
					value_array.put(tmp.serialize());
				}
			}
			jso.put("value", value_array);
		}
		// end
		return jso;
	}
}
