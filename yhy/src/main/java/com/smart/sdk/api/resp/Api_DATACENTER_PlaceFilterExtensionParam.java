package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Both numeric fields are always written by serialize, so its output is never an empty object and
 * always decodes back to an instance.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_PlaceFilterExtensionParam {

	/**
	 * ORG_ID
     * type: long
	 */
	public long orgId;                   

	/**
	 * ORG_TYPE
     * type: int
	 */
	public int orgType;                  


	 /**
     * decode Api_DATACENTER_PlaceFilterExtensionParam.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_PlaceFilterExtensionParam deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; other text that is not a JSON object throws
		// JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_PlaceFilterExtensionParam ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_PlaceFilterExtensionParam.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_PlaceFilterExtensionParam.
     * @param json json data
     */
	public static Api_DATACENTER_PlaceFilterExtensionParam deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		// Absent or non-numeric keys leave the field at 0, the same as a sent 0.
		Api_DATACENTER_PlaceFilterExtensionParam ret = new Api_DATACENTER_PlaceFilterExtensionParam();
	
		//primary type data parse
		
		// # long ORG_ID
		ret.orgId = json.optLong("orgId");

		// # int ORG_TYPE
		ret.orgType = json.optInt("orgType");

		return ret;
	}

	/**
     * encode PlaceFilterExtensionParam object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # long ORG_ID
		json.put("orgId", orgId);

		// # int ORG_TYPE
		json.put("orgType", orgType);

		return json;
	}

}
