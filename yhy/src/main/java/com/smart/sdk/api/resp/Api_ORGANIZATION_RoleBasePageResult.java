/*
 * Carries one page of role results together with paging counters, converting between that JSON
 * shape and public fields. Deserialize reads the scalar counters with defaults and builds the list
 * by delegating each non-empty element to the role result's deserialize. Serialize writes every
 * counter unconditionally and writes the list only when it is set.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_ORGANIZATION_RoleBasePageResult {

	public int pageNo;
	public int pageSize;
	public int totalCount;
	public boolean hasNext;
	public List<Api_ORGANIZATION_RoleResult> list;

	public static Api_ORGANIZATION_RoleBasePageResult deserialize(String json) throws JSONException {
		if(json == null || json.isEmpty()) {
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	public static Api_ORGANIZATION_RoleBasePageResult deserialize(JSONObject jso) throws JSONException {
		if(jso == null || jso == JSONObject.NULL || jso.length() <= 0) {
			return null;
		}
		// start
		Api_ORGANIZATION_RoleBasePageResult jbo = new Api_ORGANIZATION_RoleBasePageResult();
		// pageNo
		jbo.pageNo = jso.optInt("pageNo");
		// pageSize
		jbo.pageSize = jso.optInt("pageSize");
		// totalCount
		jbo.totalCount = jso.optInt("totalCount");
		// hasNext
		jbo.hasNext = jso.optBoolean("hasNext");
		// list
		JSONArray list_array = jso.optJSONArray("list");
		// Missing counters have already defaulted to 0 or false above, but a missing list stays
		// null, so a page with no list key differs from an empty page.
		if(list_array != null) {
			int size = list_array.length();
			jbo.list = new ArrayList<Api_ORGANIZATION_RoleResult>(size);
			for(int i = 0; i < size; i++) {
				JSONObject tmp_json = list_array.optJSONObject(i);
				// Empty or non-object entries are dropped, so list.size() can be less than the
				// JSON array length and need not match pageSize.
				if(tmp_json != null && tmp_json != JSONObject.NULL && tmp_json.length() > 0) jbo.list.add(Api_ORGANIZATION_RoleResult.deserialize(tmp_json));
			}
		}
		// end
		return jbo;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jso = new JSONObject();
		// pageNo
		jso.put("pageNo", this.pageNo);
		// pageSize
		jso.put("pageSize", this.pageSize);
		// totalCount
		jso.put("totalCount", this.totalCount);
		// hasNext
		jso.put("hasNext", this.hasNext);
		// list
		if(this.list != null) {
			JSONArray list_array = new JSONArray();
			for(Api_ORGANIZATION_RoleResult tmp : this.list) {
				if(tmp != null) {
					list_array.put(tmp.serialize());
				}
			}
			jso.put("list", list_array);
		}
		// end
		return jso;
	}
}
