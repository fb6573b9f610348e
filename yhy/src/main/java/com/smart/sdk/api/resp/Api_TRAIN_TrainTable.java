/*
 * Describes one tab entry with a name, a link, a link type, an icon and a category id. It reads
 * and writes these as JSON, leaving null strings out of the output and always writing the two
 * integers.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TrainTable {
	public String tabName;
	public String tabUrl;
	public int tabUrlType;
	public String icon;
	public int categoryId;

	public static Api_TRAIN_TrainTable deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TrainTable deserialize(JSONObject json)
			throws JSONException {
		// An empty object returns null, so Api_TRAIN_TrainHomeResult filters such entries out
		// before calling this.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TrainTable obj = new Api_TRAIN_TrainTable();

		if (!json.isNull("tabName"))
			obj.tabName = json.optString("tabName", null);
		if (!json.isNull("tabUrl"))
			obj.tabUrl = json.optString("tabUrl", null);

		// optInt yields 0 for a missing or non-numeric tabUrlType, and it also converts numeric
		// strings such as "2" to 2.
		obj.tabUrlType = json.optInt("tabUrlType");

		if (!json.isNull("icon"))
			obj.icon = json.optString("icon", null);

		obj.categoryId = json.optInt("categoryId");
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// Because the integers are always written, an instance with all strings null serializes to
		// {"tabUrlType":0,"categoryId":0}, which reads back as a non-null instance.
		if (tabName != null)
			json.put("tabName", tabName);
		if (tabUrl != null)
			json.put("tabUrl", tabUrl);

		json.put("tabUrlType", tabUrlType);

		if (icon != null)
			json.put("icon", icon);

		json.put("categoryId", categoryId);
		return json;
	}
}
