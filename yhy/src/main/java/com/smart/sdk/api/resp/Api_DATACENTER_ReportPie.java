/*
 * Converts a JSON object with a "columnList" array of strings and a "dataList" array of cell
 * objects to public lists and back. The string overload parses text and passes the object to the
 * JSONObject overload, which copies the strings and decodes each cell with
 * Api_DATACENTER_ReportPieCell.deserialize. serialize writes both lists back, calling serialize on
 * each cell.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class Api_DATACENTER_ReportPie {

	/**
	 * COLUMN_LIST
     * isArray: true
	 */
	public List<String> columnList;            

	/**
	 * DATA_LIST
     * isArray: true
	 */
	public List<Api_DATACENTER_ReportPieCell> dataList;


	 /**
     * decode Api_DATACENTER_ReportPie.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_ReportPie deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; malformed text makes the JSONObject constructor throw
		// JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_ReportPie ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_ReportPie.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_ReportPie.
     * @param json json data
     */
	public static Api_DATACENTER_ReportPie deserialize(JSONObject json) throws JSONException {
		// An empty object {} also gives null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_ReportPie ret = new Api_DATACENTER_ReportPie();
	
		// # List<String> COLUMN_LIST 
		JSONArray jsonArr_columnList = json.optJSONArray("columnList");
		// A missing or non-array "columnList" leaves the list null, while [] gives an empty list;
		// serialize writes the key only for a non-null list.
		if( jsonArr_columnList != null) {
			int len = jsonArr_columnList.length();
			ret.columnList = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {

				String temp_str = null;
				// Each slot adds exactly one entry, keeping positions aligned with the array:
				// ["a",null,3] becomes "a", null, "3".
				if(!jsonArr_columnList.isNull(i)) {
					temp_str = jsonArr_columnList.optString(i, null);
					ret.columnList.add(temp_str);
				} else {
					// Every earlier slot added one entry, so the list size equals i here and
					// inserting at i appends.
					ret.columnList.add(i, null);
				}

			}
		}

		// # List<Api_DATACENTER_ReportPieCell> dataList 
		JSONArray jsonArr_dataList = json.optJSONArray("dataList");
		if( jsonArr_dataList != null) {
			int len = jsonArr_dataList.length();
			ret.dataList = new ArrayList<Api_DATACENTER_ReportPieCell>(len);
			for(int i = 0; i < len; i++) {
				JSONObject json_dataList = jsonArr_dataList.optJSONObject(i);

				// Cells that are not objects, or are {}, are dropped: [{"name":"x","value":4},{}]
				// yields one cell with name "x" and value 4.
				if(json_dataList == null || json_dataList == JSONObject.NULL || json_dataList.length() <= 0) {
					continue;
				}

				ret.dataList.add(Api_DATACENTER_ReportPieCell.deserialize(json_dataList));

			}
		}

		return ret;
	}

	/**
     * encode ReportPie object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # List<String> COLUMN_LIST
		if(columnList != null) {
			JSONArray jsonArray_columnList = new JSONArray();
			// Null strings are not skipped here but passed to put as they are.
			for(String iterator : columnList) {
				jsonArray_columnList.put(iterator);
			}
			json.put("columnList", jsonArray_columnList);
		}

		// # List<Api_DATACENTER_ReportPieCell> dataList
		if(dataList != null) {
			JSONArray jsonArray_dataList = new JSONArray();
			for(Api_DATACENTER_ReportPieCell iterator : dataList) {
				// Null cells are skipped, so the written array can be shorter than dataList.
				if(iterator == null) {
					continue;
				}
				jsonArray_dataList.put(iterator.serialize());
			}
			json.put("dataList", jsonArray_dataList);
		}

		return json;
	}

}
