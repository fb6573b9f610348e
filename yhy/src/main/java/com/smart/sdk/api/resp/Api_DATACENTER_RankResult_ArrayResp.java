/*
 * Wraps a list of rank results under the single JSON key "value", converting between a JSON object
 * and a public list field. The string overload parses text and passes the object to the JSONObject
 * overload, which decodes each array element with Api_DATACENTER_RankResult.deserialize. serialize
 * reverses this element by element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// array response __result define
@SuppressWarnings("serial")
public class Api_DATACENTER_RankResult_ArrayResp {

	/**
     * result list
     * @isArray true
     */
	public List<Api_DATACENTER_RankResult> value;

	 /**
     * decode Api_DATACENTER_RankResult_ArrayResp.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_RankResult_ArrayResp deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; malformed text makes the JSONObject constructor throw
		// JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_RankResult_ArrayResp ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_RankResult_ArrayResp.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_RankResult_ArrayResp.
     * @param json json data
     */
	public static Api_DATACENTER_RankResult_ArrayResp deserialize(JSONObject json) throws JSONException {
		// An empty object {} also gives null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_RankResult_ArrayResp ret = new Api_DATACENTER_RankResult_ArrayResp();
	
		// # List<Api_DATACENTER_RankResult> value 
		JSONArray jsonArr_value = json.optJSONArray("value");
		// A missing or non-array "value" leaves the list null, while [] gives an empty list;
		// serialize writes the key only when the list is non-null.
		if( jsonArr_value != null) {
			int len = jsonArr_value.length();
			ret.value = new ArrayList<Api_DATACENTER_RankResult>(len);
			for(int i = 0; i < len; i++) {
				JSONObject json_value = jsonArr_value.optJSONObject(i);

				// Elements that are not objects, or are {}, are skipped: [{"cost":3},null] yields
				// one result with cost 3.
				if(json_value == null || json_value == JSONObject.NULL || json_value.length() <= 0) {
					continue;
				}

				ret.value.add(Api_DATACENTER_RankResult.deserialize(json_value));

			}
		}

		return ret;
	}

	/**
     * encode RankResult_ArrayResp object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # List<Api_DATACENTER_RankResult> value
		if(value != null) {
			JSONArray jsonArray_value = new JSONArray();
			for(Api_DATACENTER_RankResult iterator : value) {
				// Null entries are skipped, so the written array can be shorter than the list.
				if(iterator == null) {
					continue;
				}
				jsonArray_value.put(iterator.serialize());
			}
			json.put("value", jsonArray_value);
		}

		return json;
	}

}
