/*
 * Wraps one column of data values for JSON exchange. deserialize builds each entry through the
 * data value type's deserialize, and serialize calls each entry's serialize in turn.
 */
package com.smart.sdk.api.resp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Api_DATACENTER_DataColumn {
	
	/**
	 * 数值列表
	 */
	public List<Api_DATACENTER_DataValue> column;

	public static Api_DATACENTER_DataColumn deserialize(String jsonStr) throws JSONException {
		if (jsonStr != null && !jsonStr.isEmpty()) {
			return Api_DATACENTER_DataColumn.deserialize(new JSONObject(jsonStr));
		}
		return null;
	}

	public static Api_DATACENTER_DataColumn deserialize(JSONObject jsonObject) throws JSONException {
		// Returns null for empty input. Returns a bean with a null column when the column key is
		// missing or not an array.
		if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}
		Api_DATACENTER_DataColumn bean = new Api_DATACENTER_DataColumn();
		JSONArray column = jsonObject.optJSONArray("column");
		if (column != null) {
		    int columnSize = column.length();
			bean.column = new ArrayList<>(columnSize);
			for (int i = 0; i < columnSize; i++) {
				JSONObject columnObj = column.optJSONObject(i);
				// Empty and non-object entries are skipped, so positions in the column can shift:
				// [{}, {"a":1}] keeps only the second entry, now at index 0.
				if (columnObj == null || columnObj == JSONObject.NULL || columnObj.length() <= 0) {
					continue;
				}
				Api_DATACENTER_DataValue element = null;
				element = Api_DATACENTER_DataValue.deserialize(columnObj);
				bean.column.add(element);
			}
		}
		return bean;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();
		if (this.column != null) {
			JSONArray column = new JSONArray();
			for (Api_DATACENTER_DataValue element : this.column) {
				// Null entries are skipped on output as well.
				if (element == null) {
					continue;
				}
				column.put(element.serialize());
			}
			jsonObject.put("column", column);
		}
		return jsonObject;
	}

}
