/*
 * Models the envelope around an API reply: a system time, a numeric code, an id string, the
 * payload as a string, two lists of nested items and a session string. deserialize reads the
 * scalars, then builds each list from its array while skipping null or empty elements. serialize
 * does the reverse and skips null list entries.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_Response {
	public long systime;
	public int code;
	public String cid;
	/**
	 * A payload sent as a nested object or array is stored as its JSON text, which a String
	 * deserialize overload can parse later. serialize writes it back as a quoted string, not as a
	 * nested object.
	 */
	public String data;
	public List<Api_CallState> stateList;
	public List<Api_KeyValuePair> notificationList;
	public String session;
	public static Api_Response deserialize(String str) throws JSONException {
		if (str == null || str.isEmpty()) return null;
		return deserialize(new JSONObject(str));
	}
	public static Api_Response deserialize(JSONObject jo) throws JSONException {
		if (jo == null || jo == JSONObject.NULL || jo.length() <= 0) return null;
		Api_Response m = new Api_Response();
		m.systime = jo.optLong("systime");
		// A missing code reads as 0, the same as an explicit 0.
		m.code = jo.optInt("code");
		if (!jo.isNull("cid")) m.cid = jo.optString("cid", null);
		if (!jo.isNull("data")) m.data = jo.optString("data", null);
		JSONArray joStateList = jo.optJSONArray("stateList");
		if (joStateList != null) {
			int size = joStateList.length();
			m.stateList = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joStateList.optJSONObject(i);
				// Non-object, null and {} elements are skipped, so stateList can hold fewer items
				// than the array.
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.stateList.add(Api_CallState.deserialize(joItem));
			}
		}
		JSONArray joNotificationList = jo.optJSONArray("notificationList");
		if (joNotificationList != null) {
			int size = joNotificationList.length();
			m.notificationList = new ArrayList<>(size);
			for (int i = 0; i < size; i++) {
				JSONObject joItem = joNotificationList.optJSONObject(i);
				if (joItem == null || joItem == JSONObject.NULL || joItem.length() <= 0) continue;
				m.notificationList.add(Api_KeyValuePair.deserialize(joItem));
			}
		}
		if (!jo.isNull("session")) m.session = jo.optString("session", null);
		return m;
	}
	public JSONObject serialize() throws JSONException {
		JSONObject jo = new JSONObject();
		jo.put("systime", this.systime);
		jo.put("code", this.code);
		if (this.cid != null) jo.put("cid", this.cid);
		if (this.data != null) jo.put("data", this.data);
		// A null list leaves its key out, while an empty list writes [].
		if (this.stateList != null) {
			JSONArray joStateList = new JSONArray();
			for (Api_CallState m : this.stateList) {
				if (m == null) continue;
				joStateList.put(m.serialize());
			}
			jo.put("stateList", joStateList);
		}
		if (this.notificationList != null) {
			JSONArray joNotificationList = new JSONArray();
			for (Api_KeyValuePair m : this.notificationList) {
				if (m == null) continue;
				joNotificationList.put(m.serialize());
			}
			jo.put("notificationList", joNotificationList);
		}
		if (this.session != null) jo.put("session", this.session);
		return jo;
	}
}
