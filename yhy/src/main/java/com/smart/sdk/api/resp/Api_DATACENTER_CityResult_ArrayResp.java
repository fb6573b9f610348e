/*
 * Wraps a list of city entries under the key value for JSON exchange. Each element goes through
 * the city type's own deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_CityResult_ArrayResp {
	
	/**
	 * 城市列表
	 */
	public List<Api_DATACENTER_CityResult> value;

	public static Api_DATACENTER_CityResult_ArrayResp deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_CityResult_ArrayResp.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_CityResult_ArrayResp deserialize(JSONObject jsonObject) throws JSONException {
		// Empty input returns null. An object lacking the value array gives a bean whose list is
		// null, not empty.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_CityResult_ArrayResp bean = new Api_DATACENTER_CityResult_ArrayResp();
		JSONArray value = jsonObject.optJSONArray("value");
		if (value != null) {
		    int valueSize = value.length();
			// Capacity is set to the raw array length, which can exceed the final size once
			// entries are skipped.
			bean.value = new ArrayList<>(valueSize);
			for (int i = 0; i < valueSize; i++) {
				JSONObject valueObj = value.optJSONObject(i);
				// Non-object and empty entries are skipped, so [{"cityCode":"a"}, {}] yields a
				// one-element list.
				if (valueObj == null || valueObj == JSONObject.NULL || valueObj.length() <= 0) {
					continue;
				}
				Api_DATACENTER_CityResult element = null;
				element = Api_DATACENTER_CityResult.deserialize(valueObj);
				bean.value.add(element);
			}
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.value != null) {
			JSONArray value = new JSONArray();
			for (Api_DATACENTER_CityResult element : this.value) {
				// Skipping nulls keeps serialize from being called on a missing entry.
				if (element == null) {
					continue;
				}
				value.put(element.serialize());
			}
			jsonObject.put("value", value);
		}
		return jsonObject;
	}

}
