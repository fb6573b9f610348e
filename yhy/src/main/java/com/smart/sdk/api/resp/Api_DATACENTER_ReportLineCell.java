package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * dataList holds text values and sum is text too; neither is parsed or checked as a number.
 */
@SuppressWarnings("serial")
public class Api_DATACENTER_ReportLineCell {

	/**
	 * NAME
     * type: String
	 */
	public String name;                  

	/**
	 * Data_LIST
     * isArray: true
	 */
	public List<String> dataList;              

	/**
	 * SUM
     * type: String
	 */
	public String sum;                   


	 /**
     * decode Api_DATACENTER_ReportLineCell.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_ReportLineCell deserialize(String jsonString) throws JSONException {
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_ReportLineCell ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_ReportLineCell.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_ReportLineCell.
     * @param json json data
     */
	public static Api_DATACENTER_ReportLineCell deserialize(JSONObject json) throws JSONException {
		// An empty object gives null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_ReportLineCell ret = new Api_DATACENTER_ReportLineCell();
	
		//primary type data parse
		
		// # String NAME
		if(!json.isNull("name")) {
			// A missing key and JSON null both leave name null.
			ret.name = json.optString("name", null);
		}

		// # List<String> Data_LIST 
		JSONArray jsonArr_dataList = json.optJSONArray("dataList");
		if( jsonArr_dataList != null) {
			int len = jsonArr_dataList.length();
			ret.dataList = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {

				String temp_str = null;
				// JSON null elements stay as null entries, so the list length always matches the
				// array length.
				if(!jsonArr_dataList.isNull(i)) {
					temp_str = jsonArr_dataList.optString(i, null);
					ret.dataList.add(temp_str);
				} else {
					// The size equals i at this point, so the insert lands at the end.
					ret.dataList.add(i, null);
				}

			}
		}

		// # String SUM
		if(!json.isNull("sum")) {
			ret.sum = json.optString("sum", null);
		}

		return ret;
	}

	/**
     * encode ReportLineCell object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # String NAME
		if(name!=null) {
			json.put("name", name);
		}

		// # List<String> Data_LIST
		if(dataList != null) {
			JSONArray jsonArray_dataList = new JSONArray();
			// Null entries are passed on, keeping their positions.
			for(String iterator : dataList) {
				jsonArray_dataList.put(iterator);
			}
			json.put("dataList", jsonArray_dataList);
		}

		// # String SUM
		if(sum!=null) {
			json.put("sum", sum);
		}

		return json;
	}

}
