/*
 * Converts the page number and page size of a paged query between org.json objects and two int
 * fields.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 分页信息 */
public class Api_TRAIN_PageInfo {
	/** 当前页数 */
	public int pageNo;

	/** 每页条数 */
	public int pageSize;

	public static Api_TRAIN_PageInfo deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_PageInfo deserialize(JSONObject jo) throws JSONException {
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			// Absent or non-numeric values leave pageNo and pageSize at 0; no range check is done,
			// so negative numbers pass through unchanged.
			Api_TRAIN_PageInfo m = new Api_TRAIN_PageInfo();
			// ---------- 当前页数 ----------------------------------------
			m.pageNo = jo.optInt("pageNo");
			// ---------- 每页条数 ----------------------------------------
			m.pageSize = jo.optInt("pageSize");
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		// Both ints are always written, so the output is never {} and always reads back as an
		// instance.
		JSONObject jo = new JSONObject();
		// ---------- 当前页数 ----------------------------------------
		jo.put("pageNo", pageNo);
		// ---------- 每页条数 ----------------------------------------
		jo.put("pageSize", pageSize);
		return jo;
	}
}
