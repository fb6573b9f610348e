/*
 * Holds an item id, an organization id and an integer operate code, copied to and from JSON under
 * the same three keys. Missing keys read as 0, and serialize always writes all three.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ITEMS_ItemOperateDTO {
	public long itemId;
	public long orgId;
	public int operate;

	public static Api_ITEMS_ItemOperateDTO deserialize(String body) throws JSONException {
		if (body != null && !body.isEmpty()) {
			return deserialize(new JSONObject(body));
		} else {
			return null;
		}
	}

	public static Api_ITEMS_ItemOperateDTO deserialize(JSONObject jObj) throws JSONException {
		// Returns null for a null, JSON null or empty object instead of an all-zero instance.
		if (jObj != null && jObj != JSONObject.NULL && jObj.length() > 0) {
			Api_ITEMS_ItemOperateDTO ret = new Api_ITEMS_ItemOperateDTO();
			ret.itemId = jObj.optLong("itemId");
			ret.orgId = jObj.optLong("orgId");
			ret.operate = jObj.optInt("operate");
			return ret;
		} else {
			return null;
		}
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jObj = new JSONObject();
		jObj.put("itemId", itemId);
		jObj.put("orgId", orgId);
		jObj.put("operate", operate);
		return jObj;
	}
}
