/*
 * Wraps a list of BannerInfo entries under the JSON key value, reading each array element through
 * BannerInfo.deserialize and writing each back through BannerInfo.serialize.
 */
package com.belvabex.common.beans.net.model.pedometer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerInfoList {

	public List<BannerInfo> value;

	public static BannerInfoList deserialize(String json) throws JSONException {
		BannerInfoList data = null;
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static BannerInfoList deserialize(JSONObject json) throws JSONException {
		BannerInfoList data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new BannerInfoList();
			// If value is absent or not an array, the list stays null and serialize then omits the
			// key, whereas an empty list is written as [].
			JSONArray valueJsonArray = json.optJSONArray("value");
			if (valueJsonArray != null) {
				int valueJsonArrayLength = valueJsonArray.length();
				data.value = new ArrayList<BannerInfo>(valueJsonArrayLength);
				for (int i = 0; i < valueJsonArrayLength; i++) {
					JSONObject valueJson = valueJsonArray.optJSONObject(i);
					// Elements that are not objects, or are empty objects, are dropped, so the
					// list can be shorter than the array: [{"id":1},{},5] yields one entry.
					if (valueJson != null && valueJson != JSONObject.NULL && valueJson.length() > 0) {
						data.value.add(BannerInfo.deserialize(valueJson));
					}
				}
			}
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (value != null) {
			JSONArray valueJsonArray = new JSONArray();
			for (BannerInfo valueData : value) {
				if (valueData != null) {
					valueJsonArray.put(valueData.serialize());
				}
			}
			json.put("value", valueJsonArray);
		}
		return json;
	}

}
