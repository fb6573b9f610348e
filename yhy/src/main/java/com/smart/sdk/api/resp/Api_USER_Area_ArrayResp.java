/*
 * Wraps a list of Api_USER_Area records under the key "value", converting the list to and from
 * JSON. Each element is handled by Api_USER_Area's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_USER_Area_ArrayResp {
	/**
	 * Null when the key is missing or not an array, and an empty list when the array is empty.
	 */
	public List<Api_USER_Area> value;

	public static Api_USER_Area_ArrayResp deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_USER_Area_ArrayResp deserialize(JSONObject json)
			throws JSONException {
		// An empty object such as {} gives null, not an instance with an empty list.
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_USER_Area_ArrayResp obj = new Api_USER_Area_ArrayResp();

		JSONArray array = json.optJSONArray("value");

		if (array != null) {
			int len = array.length();
			obj.value = new ArrayList<Api_USER_Area>(len);
			// 遍历把每个元素以Api_USER_Area的形式放入数组
			for (int i = 0; i < len; i++) {
				JSONObject item = array.optJSONObject(i);

				// Null, non-object and empty entries are dropped, so [{...}, {}, null] yields one
				// area.
				if (item != null && item != JSONObject.NULL
						&& item.length() > 0)
					obj.value.add(Api_USER_Area.deserialize(item));
			}
		}
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// A null list omits the key and gives {}, which reads back as null. An empty list writes
		// {"value":[]}, which reads back as an empty list.
		if (value != null) {
			JSONArray array = new JSONArray();
			for (Api_USER_Area item : value) {
				if (item != null)
					array.put(item.serialize());
			}
			json.put("value", array);
		}
		return json;
	}
}
