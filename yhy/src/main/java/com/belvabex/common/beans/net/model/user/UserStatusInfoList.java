/*
 * Converts a list of user status entries to and from org.json under the key "value". The string
 * overload parses the text and hands off to the object overload, which builds each entry through
 * UserStatusInfo.deserialize; serialize mirrors this through each item's serialize.
 */
package com.belvabex.common.beans.net.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserStatusInfoList implements Serializable {

	private static final long serialVersionUID = -3103372833920525860L;

	public List<UserStatusInfo> value;

	public static UserStatusInfoList deserialize(String json) throws JSONException {
		// A null or empty string gives null rather than an empty list, and malformed text throws
		// JSONException.
		return json == null || json.isEmpty() ? null : deserialize(new JSONObject(json));
	}

	public static UserStatusInfoList deserialize(JSONObject json) throws JSONException {
		// An empty object {} also gives null.
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}

		UserStatusInfoList tjson = new UserStatusInfoList();

		// JSONArray
		JSONArray jarrayValue = json.optJSONArray("value");
		// If "value" is missing or is not an array, value stays null.
		if (jarrayValue != null) {
			// 初始化数组
			int jarrayValueLen = jarrayValue.length();
			tjson.value = new ArrayList<UserStatusInfo>(jarrayValueLen);

			// Elements that are not objects or are empty are skipped, so [{"a":1}, 5, {}] yields
			// one entry.
			for (int i = 0; i < jarrayValueLen; i++) {
				// 取出元素
				JSONObject item = jarrayValue.optJSONObject(i);
				// 非空判定
				if (item != null && item != JSONObject.NULL && item.length() > 0) {
					// 加入数组
					tjson.value.add(UserStatusInfo.deserialize(item));
				}
			}
		}

		return tjson;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (value != null) {
			JSONArray jarray = new JSONArray();
			for (UserStatusInfo item : value) {
				if (item != null) {
					jarray.put(item.serialize());
				}
			}
			// A null list omits the key, giving {}, which deserialize turns back into null.
			json.put("value", jarray);
		}
		return json;

	}

}
