package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * value is always written, so a serialized cell is never an empty object and always decodes to an
 * instance.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_ReportPieCell {

	/**
	 * NAME
     * type: String
	 */
	public String name;                  

	/**
	 * VALUE
     * type: long
	 */
	public long value;                   


	 /**
     * decode Api_DATACENTER_ReportPieCell.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_ReportPieCell deserialize(String jsonString) throws JSONException {
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_ReportPieCell ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_ReportPieCell.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_ReportPieCell.
     * @param json json data
     */
	public static Api_DATACENTER_ReportPieCell deserialize(JSONObject json) throws JSONException {
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		// An absent or non-numeric value reads as 0.
		Api_DATACENTER_ReportPieCell ret = new Api_DATACENTER_ReportPieCell();
	
		//primary type data parse
		
		// # String NAME
		if(!json.isNull("name")) {
			// A missing key or JSON null leaves name null; a non-string value is taken as its
			// text.
			ret.name = json.optString("name", null);
		}

		// # long VALUE
		ret.value = json.optLong("value");

		return ret;
	}

	/**
     * encode ReportPieCell object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # String NAME
		if(name!=null) {
			json.put("name", name);
		}

		// # long VALUE
		json.put("value", value);

		return json;
	}

}
