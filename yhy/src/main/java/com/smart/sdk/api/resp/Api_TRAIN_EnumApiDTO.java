/*
 * Holds one id/text enum entry, the element type that the option-list classes decode and encode,
 * and converts it to and from org.json objects.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/** 枚举对象 */
public class Api_TRAIN_EnumApiDTO {
	// ---------- ID ----------------------------------------
	public long id;

	// ---------- 名称 ----------------------------------------
	public String text;

	public static Api_TRAIN_EnumApiDTO deserialize(String json) throws JSONException {
		if ((json != null) && (!json.isEmpty())) {
			return deserialize(new JSONObject(json));
		}
		return null;
	}

	public static Api_TRAIN_EnumApiDTO deserialize(JSONObject jo) throws JSONException {
		if ((jo != null) && (jo != JSONObject.NULL) && (jo.length() > 0)) {
			Api_TRAIN_EnumApiDTO m = new Api_TRAIN_EnumApiDTO();
			// ---------- ID ----------------------------------------
			m.id = jo.optLong("id");
			// ---------- 名称 ----------------------------------------
			if (!jo.isNull("text")) {
				// text stays null for a missing key or JSON null, and non-string values become
				// their text form, so "text": true gives "true".
				m.text = jo.optString("text", null);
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
		if (text != null) {
			// A null text is left out, so {"id":4} and an entry with id 4 and null text convert
			// into each other.
			jo.put("text", text);
		}
		return jo;
	}
}
