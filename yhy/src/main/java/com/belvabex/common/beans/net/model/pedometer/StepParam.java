/*
 * Carries a step count, a date value and a list of StepRecord entries, and maps them to and from
 * org.json objects. deserialize(String) parses text and delegates to deserialize(JSONObject),
 * which builds each record through StepRecord.deserialize; serialize writes the same keys, turning
 * each record back through StepRecord.serialize.
 */
package com.belvabex.common.beans.net.model.pedometer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StepParam implements Serializable {

	private static final long serialVersionUID = 9085499627338452103L;

	public int stepCounts;

	public long stepDate;

	public List<StepRecord> stepRecordList;

	public static StepParam deserialize(String json) throws JSONException {
		StepParam data = null;
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static StepParam deserialize(JSONObject json) throws JSONException {
		StepParam data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new StepParam();
			// A missing stepCounts or stepDate reads as 0; both are always written by serialize,
			// so they never drop out on a round trip.
			data.stepCounts = json.optInt("stepCounts");
			data.stepDate = json.optLong("stepDate");
			JSONArray stepRecordListJsonArray = json.optJSONArray("stepRecordList");
			if (stepRecordListJsonArray != null) {
				int stepRecordListJsonArraylength = stepRecordListJsonArray.length();
				data.stepRecordList = new ArrayList<StepRecord>(stepRecordListJsonArraylength);
				for (int i = 0; i < stepRecordListJsonArraylength; i++) {
					JSONObject stepRecordListJson = stepRecordListJsonArray.optJSONObject(i);
					// Only non-empty object elements become records; others are dropped, so
					// positions in the list can differ from those in the array.
					if (stepRecordListJson != null && stepRecordListJson != JSONObject.NULL && stepRecordListJson.length() > 0) {
                        data.stepRecordList.add(StepRecord.deserialize(stepRecordListJson));
					}
				}
			}
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("stepCounts", stepCounts);
		json.put("stepDate", stepDate);
		if (stepRecordList != null) {
			JSONArray stepRecordListJsonArray = new JSONArray();
			for (StepRecord stepRecordData : stepRecordList) {
				// Null entries are left out, so the written array can be shorter than the list.
				if (stepRecordData != null) {
					stepRecordListJsonArray.put(stepRecordData.serialize());
				}
			}
			json.put("stepRecordList", stepRecordListJsonArray);
		}
		return json;
	}

}
