/*
 * Maps a JSON object with a "defaultId" number and a "placeFilterList" array to public fields and
 * back. The string overload parses text and passes the object to the JSONObject overload, which
 * reads the id and decodes each array element with Api_DATACENTER_PlaceFilter.deserialize.
 * serialize walks the same two fields in reverse, calling serialize on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class Api_DATACENTER_PlaceFilterListResult {

	/**
	 * default id
     * type: long
	 */
	public long defaultId;               

	/**
	 * placeFilterList
     * isArray: true
	 */
	public List<Api_DATACENTER_PlaceFilter> placeFilterList;


	 /**
     * decode Api_DATACENTER_PlaceFilterListResult.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_PlaceFilterListResult deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null before any parsing; malformed text makes the JSONObject
		// constructor throw JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_PlaceFilterListResult ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_PlaceFilterListResult.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_PlaceFilterListResult.
     * @param json json data
     */
	public static Api_DATACENTER_PlaceFilterListResult deserialize(JSONObject json) throws JSONException {
		// An empty object such as {} also gives null rather than an object with default fields.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_PlaceFilterListResult ret = new Api_DATACENTER_PlaceFilterListResult();
	
		//primary type data parse
		
		// # long defaultId
		ret.defaultId = json.optLong("defaultId");

		// # List<Api_DATACENTER_PlaceFilter> placeFilterList 
		JSONArray jsonArr_placeFilterList = json.optJSONArray("placeFilterList");
		// A missing or non-array "placeFilterList" leaves the list null, while [] gives an empty
		// list; serialize keeps the two apart by writing the key only for a non-null list.
		if( jsonArr_placeFilterList != null) {
			int len = jsonArr_placeFilterList.length();
			ret.placeFilterList = new ArrayList<Api_DATACENTER_PlaceFilter>(len);
			for(int i = 0; i < len; i++) {
				JSONObject json_placeFilterList = jsonArr_placeFilterList.optJSONObject(i);

				// Elements that are not objects, or are {}, are dropped, so the list can be
				// shorter than the array: [{"a":1},{},3] yields one entry.
				if(json_placeFilterList == null || json_placeFilterList == JSONObject.NULL || json_placeFilterList.length() <= 0) {
					continue;
				}

				ret.placeFilterList.add(Api_DATACENTER_PlaceFilter.deserialize(json_placeFilterList));

			}
		}

		return ret;
	}

	/**
     * encode PlaceFilterListResult object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # long defaultId
		json.put("defaultId", defaultId);

		// # List<Api_DATACENTER_PlaceFilter> placeFilterList
		if(placeFilterList != null) {
			JSONArray jsonArray_placeFilterList = new JSONArray();
			for(Api_DATACENTER_PlaceFilter iterator : placeFilterList) {
				// Null entries are skipped, so the written array can be shorter than the list.
				if(iterator == null) {
					continue;
				}
				jsonArray_placeFilterList.put(iterator.serialize());
			}
			json.put("placeFilterList", jsonArray_placeFilterList);
		}

		return json;
	}

}
