/*
 * Maps a simple id/name pair to and from org.json objects, with the name left out when null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 描述对象 */
public class Api_TRAIN_DescBean {
	// ---------- ID ----------------------------------------
	public long id;

	// ---------- 名称 ----------------------------------------
	public String name;

	public static Api_TRAIN_DescBean deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_DescBean deserialize(JSONObject jo) throws JSONException {
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_DescBean m = new Api_TRAIN_DescBean();
			// ---------- ID ----------------------------------------
			m.id = jo.optLong("id");
			// ---------- 名称 ----------------------------------------
			if (!jo.isNull("name")) {
				// The isNull guard keeps a missing key or a JSON null as a null field; any other
				// value is taken as text, so "name": 12 gives "12".
				m.name = jo.optString("name", null);
			}
			return m;
		}
		return null;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		// ---------- ID ----------------------------------------
		jo.put("id", id);
		// ---------- 名称 ----------------------------------------
		if (name != null) {
			// Skipping a null name mirrors the read side, which turns a missing name back into
			// null.
			jo.put("name", name);
		}
		return jo;
	}
}
