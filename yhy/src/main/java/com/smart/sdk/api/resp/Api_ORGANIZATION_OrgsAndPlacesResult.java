/*
 * Maps a JSON object with two lists of nested results and one nested result object onto public
 * fields, and back again. The String deserialize parses the text and defers to the JSONObject
 * overload, which hands each non-empty array element to that element type's own deserialize.
 * Serialize walks the same fields and calls each nested serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_OrgsAndPlacesResult {

	public List<Api_ORGANIZATION_NextOrgResult> nextOrgList;
	public List<Api_ORGANIZATION_InitialResult> initialMap;
	public Api_ORGANIZATION_UserRoleListResult userRoleListResult;

	public static Api_ORGANIZATION_OrgsAndPlacesResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_OrgsAndPlacesResult deserialize(JSONObject jso) throws JSONException {
		// An empty object such as {} counts as missing, so the caller gets null rather than an
		// instance with null fields.
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_OrgsAndPlacesResult jbo = new Api_ORGANIZATION_OrgsAndPlacesResult();
		// nextOrgList
		JSONArray nextOrgList_array = jso.optJSONArray("nextOrgList");
		// A key that is absent or not an array leaves the list null, while an empty array gives an
		// empty list, so callers must tell these two cases apart.
		if(nextOrgList_array != null) {
			int size = nextOrgList_array.length();
			jbo.nextOrgList = new ArrayList<Api_ORGANIZATION_NextOrgResult>(size);
			for(int i = 0; i < size; i++) {
				JSONObject tmp_json = nextOrgList_array.optJSONObject(i);
				// Elements that are not objects or are empty objects are skipped, so the list can
				// be shorter than the array: [{..},{},{..}] yields two entries, and later indices
				// shift down.
				if(tmp_json != null && tmp_json != JSONObject.NULL && tmp_json.length() > 0) jbo.nextOrgList.add(Api_ORGANIZATION_NextOrgResult.deserialize(tmp_json));
			}
		}
		// initialMap
		JSONArray initialMap_array = jso.optJSONArray("initialMap");
		if(initialMap_array != null) {
			int size = initialMap_array.length();
			jbo.initialMap = new ArrayList<Api_ORGANIZATION_InitialResult>(size);
			for(int i = 0; i < size; i++) {
				JSONObject tmp_json = initialMap_array.optJSONObject(i);
				if(tmp_json != null && tmp_json != JSONObject.NULL && tmp_json.length() > 0) jbo.initialMap.add(Api_ORGANIZATION_InitialResult.deserialize(tmp_json));
			}
		}
		// userRoleListResult
		JSONObject userRoleListResult_json = jso.optJSONObject("userRoleListResult");
		jbo.userRoleListResult = Api_ORGANIZATION_UserRoleListResult.deserialize(userRoleListResult_json);
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// nextOrgList
		if(this.nextOrgList != null) {
			// This runs only for a non-null list, so a null list writes no key at all, and null
			// entries are dropped by the check below.
			JSONArray nextOrgList_array = new JSONArray();
			for(Api_ORGANIZATION_NextOrgResult tmp : this.nextOrgList) {
				if(tmp != null) {
					nextOrgList_array.put(tmp.serialize());
				}
			}
			jso.put("nextOrgList", nextOrgList_array);
		}
		// initialMap
		if(this.initialMap != null) {
			JSONArray initialMap_array = new JSONArray();
			for(Api_ORGANIZATION_InitialResult tmp : this.initialMap) {
				if(tmp != null) {
					initialMap_array.put(tmp.serialize());
				}
			}
			jso.put("initialMap", initialMap_array);
		}
		// userRoleListResult
		if(this.userRoleListResult != null) {
			jso.put("userRoleListResult", this.userRoleListResult.serialize());
		}
		// end
		return jso;
	}
}
