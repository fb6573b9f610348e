/*
 * Wraps a list of Api_RESOURCECENTER_Booth, keeping the array inside an object under the single
 * key value. Each element goes through the booth type's deserialize and serialize.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_RESOURCECENTER_Booth_ArrayResp {
	public List<Api_RESOURCECENTER_Booth> value;
	/**
	 * deserialize json string to {@code Api_RESOURCECENTER_Booth_ArrayResp}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_Booth_ArrayResp deserialize(String json) throws JSONException {
		if (null == json || json.isEmpty()){
			return null;
		}
		return deserialize(new JSONObject(json));
	}

	/**
	 * deserialize json object to {@code Api_RESOURCECENTER_Booth_ArrayResp}
	 * @throws JSONException
	 */
	public static Api_RESOURCECENTER_Booth_ArrayResp deserialize(JSONObject json) throws JSONException {
		if (null == json || json == JSONObject.NULL || json.length() <= 0){
			return null;
		}
		Api_RESOURCECENTER_Booth_ArrayResp res = new Api_RESOURCECENTER_Booth_ArrayResp();
		// A missing or non-array value key leaves value null, while an empty array gives an empty
		// list, so callers can see two different empty states.
		JSONArray valueJsonArray = json.optJSONArray("value");
		if (null != valueJsonArray) {
			int valueLength = valueJsonArray.length();
			res.value = new ArrayList<Api_RESOURCECENTER_Booth>(valueLength);
			for (int valueIndex = 0; valueIndex < valueLength; ++valueIndex) {
				JSONObject item = valueJsonArray.optJSONObject(valueIndex);
				// Elements that are not non-empty objects are skipped: [{"code":"x"}, null, {}]
				// yields one booth.
				if (null != item && item != JSONObject.NULL && item.length() > 0){
					res.value.add(Api_RESOURCECENTER_Booth.deserialize(item));
				}
			}
		}
		return res;
	}

	/**
	 * serialize {@code Api_RESOURCECENTER_Booth_ArrayResp} object to JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		// A null list writes {} with no value key, which deserialize reads back as null rather
		// than as an empty wrapper.
		if (null != this.value) {
			JSONArray valueJsonArray = new JSONArray();
			for (Api_RESOURCECENTER_Booth valueItem : this.value) {
				if (null != valueItem) {
					valueJsonArray.put(valueItem.serialize());
				}
			}
			json.put("value", valueJsonArray);
		}
		return json;
	}
}
