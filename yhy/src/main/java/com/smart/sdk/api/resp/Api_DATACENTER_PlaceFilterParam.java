/*
 * Maps a JSON object with a "name" string and a "placeFilterExtensionParamList" array to public
 * fields and back. The string overload parses text and passes the object to the JSONObject
 * overload, which fills name and decodes each array element with
 * Api_DATACENTER_PlaceFilterExtensionParam.deserialize. serialize writes both fields back, calling
 * serialize on each element.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class Api_DATACENTER_PlaceFilterParam {

	/**
	 * NAME
     * type: String
	 */
	public String name;                  

	/**
	 * PLACE_FILTER_EXTENSION_PARAM_LIST
     * isArray: true
	 */
	public List<Api_DATACENTER_PlaceFilterExtensionParam> placeFilterExtensionParamList;


	 /**
     * decode Api_DATACENTER_PlaceFilterParam.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_PlaceFilterParam deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; malformed text makes the JSONObject constructor throw
		// JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_PlaceFilterParam ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_PlaceFilterParam.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_PlaceFilterParam.
     * @param json json data
     */
	public static Api_DATACENTER_PlaceFilterParam deserialize(JSONObject json) throws JSONException {
		// An empty object such as {} also gives null, not an object with a null name and list.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_PlaceFilterParam ret = new Api_DATACENTER_PlaceFilterParam();
	
		//primary type data parse
		
		// # String name
		if(!json.isNull("name")) {
			// Reached only when the key is present and not JSON null, so name stays null
			// otherwise; a non-string value is kept as its text, so 42 becomes "42".
			ret.name = json.optString("name", null);
		}

		// # List<Api_DATACENTER_PlaceFilterExtensionParam> placeFilterExtensionParamList 
		JSONArray jsonArr_placeFilterExtensionParamList = json.optJSONArray("placeFilterExtensionParamList");
		if( jsonArr_placeFilterExtensionParamList != null) {
			int len = jsonArr_placeFilterExtensionParamList.length();
			ret.placeFilterExtensionParamList = new ArrayList<Api_DATACENTER_PlaceFilterExtensionParam>(len);
			for(int i = 0; i < len; i++) {
				JSONObject json_placeFilterExtensionParamList = jsonArr_placeFilterExtensionParamList.optJSONObject(i);

				// Non-object elements and {} are skipped, and the element decoder returns null
				// only for those, so no null entries reach the list: [{"orgId":5},"x"] yields one
				// entry with orgId 5 and orgType 0.
				if(json_placeFilterExtensionParamList == null || json_placeFilterExtensionParamList == JSONObject.NULL || json_placeFilterExtensionParamList.length() <= 0) {
					continue;
				}

				ret.placeFilterExtensionParamList.add(Api_DATACENTER_PlaceFilterExtensionParam.deserialize(json_placeFilterExtensionParamList));

			}
		}

		return ret;
	}

	/**
     * encode PlaceFilterParam object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # String name
		if(name!=null) {
			// Written only when non-null, so a missing name round-trips as an absent key rather
			// than JSON null.
			json.put("name", name);
		}

		// # List<Api_DATACENTER_PlaceFilterExtensionParam> placeFilterExtensionParamList
		if(placeFilterExtensionParamList != null) {
			JSONArray jsonArray_placeFilterExtensionParamList = new JSONArray();
			for(Api_DATACENTER_PlaceFilterExtensionParam iterator : placeFilterExtensionParamList) {
				if(iterator == null) {
					continue;
				}
				jsonArray_placeFilterExtensionParamList.put(iterator.serialize());
			}
			// A null list writes no key, while an empty list writes [], which decodes back to an
			// empty list.
			json.put("placeFilterExtensionParamList", jsonArray_placeFilterExtensionParamList);
		}

		return json;
	}

}
