/*
 * Converts a JSON object with a "LineX" array of strings and a "dataList" array of cell objects to
 * public lists and back. The string overload parses text and passes the object to the JSONObject
 * overload, which copies the strings and decodes each cell with
 * Api_DATACENTER_ReportLineCell.deserialize. serialize writes both lists back, calling serialize
 * on each cell.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("serial")
public class Api_DATACENTER_ReportLine {

	/**
	 * LINE_X
     * isArray: true
	 */
	public List<String> LineX;                 

	/**
	 * DATA_LIST
     * isArray: true
	 */
	public List<Api_DATACENTER_ReportLineCell> dataList;


	 /**
     * decode Api_DATACENTER_ReportLine.
     * @param jsonString json string data
     */
	public static Api_DATACENTER_ReportLine deserialize(String jsonString) throws JSONException {
		// Null or empty text gives null; malformed text makes the JSONObject constructor throw
		// JSONException.
		if(jsonString == null || jsonString.isEmpty()) {
			return null;
		}

		Api_DATACENTER_ReportLine ret = null;
		JSONObject json = new JSONObject(jsonString);
		ret = Api_DATACENTER_ReportLine.deserialize(json);

		return ret;
	}

	/**
     * decode Api_DATACENTER_ReportLine.
     * @param json json data
     */
	public static Api_DATACENTER_ReportLine deserialize(JSONObject json) throws JSONException {
		// An empty object {} also gives null.
		if(json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
	
		Api_DATACENTER_ReportLine ret = new Api_DATACENTER_ReportLine();
	
		// # List<String> LINE_X 
		JSONArray jsonArr_LineX = json.optJSONArray("LineX");
		if( jsonArr_LineX != null) {
			int len = jsonArr_LineX.length();
			ret.LineX = new ArrayList<String>(len);
			for(int i = 0; i < len; i++) {

				String temp_str = null;
				// Each array slot adds exactly one entry, so positions match the array:
				// ["a",null,7] becomes "a", null, "7".
				if(!jsonArr_LineX.isNull(i)) {
					temp_str = jsonArr_LineX.optString(i, null);
					ret.LineX.add(temp_str);
				} else {
					// Every earlier slot added one entry, so the list size equals i here and
					// inserting at i appends.
					ret.LineX.add(i, null);
				}

			}
		}

		// # List<Api_DATACENTER_ReportLineCell> dataList 
		JSONArray jsonArr_dataList = json.optJSONArray("dataList");
		if( jsonArr_dataList != null) {
			int len = jsonArr_dataList.length();
			ret.dataList = new ArrayList<Api_DATACENTER_ReportLineCell>(len);
			for(int i = 0; i < len; i++) {
				JSONObject json_dataList = jsonArr_dataList.optJSONObject(i);

				// Cells that are not objects, or are {}, are dropped, so a cell's position in
				// dataList can differ from its position in the array.
				if(json_dataList == null || json_dataList == JSONObject.NULL || json_dataList.length() <= 0) {
					continue;
				}

				ret.dataList.add(Api_DATACENTER_ReportLineCell.deserialize(json_dataList));

			}
		}

		return ret;
	}

	/**
     * encode ReportLine object data to json object.
     * @return json object.
     */
	public JSONObject serialize() throws JSONException {

		JSONObject json = new JSONObject();

		// # List<String> LINE_X
		if(LineX != null) {
			JSONArray jsonArray_LineX = new JSONArray();
			for(String iterator : LineX) {
				// Unlike the cell loop below, null strings are not skipped but passed to put as
				// they are.
				jsonArray_LineX.put(iterator);
			}
			json.put("LineX", jsonArray_LineX);
		}

		// # List<Api_DATACENTER_ReportLineCell> dataList
		if(dataList != null) {
			JSONArray jsonArray_dataList = new JSONArray();
			for(Api_DATACENTER_ReportLineCell iterator : dataList) {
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
