/*
 * Pairs a list of PedometerHistoryResult entries with one StepResult and maps both to and from
 * org.json objects. deserialize(String) parses text and delegates to deserialize(JSONObject),
 * which builds each list entry through PedometerHistoryResult.deserialize and the single result
 * through StepResult.deserialize; serialize calls each element's serialize in turn.
 */
package com.belvabex.common.beans.net.model.pedometer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PedometerHistoryResultList implements Serializable {

	private static final long serialVersionUID = 2511381979593702724L;

	public List<PedometerHistoryResult> pedometerHistoryResultList;

	public StepResult stepResult;

	public static PedometerHistoryResultList deserialize(String json) throws JSONException {
		PedometerHistoryResultList data = null;
		if (json != null && !json.isEmpty()) {
			data = deserialize(new JSONObject(json));
		}
		return data;
	}

	public static PedometerHistoryResultList deserialize(JSONObject json) throws JSONException {
		PedometerHistoryResultList data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new PedometerHistoryResultList();
			// A missing or non-array key leaves the list null, and serialize then leaves the key
			// out; an empty array gives an empty list that is written back as [].
			JSONArray pedometerHistoryResultListJsonArray = json.optJSONArray("pedometerHistoryResultList");
			if (pedometerHistoryResultListJsonArray != null) {
                int pedometerHistoryResultListJsonArrayLength = pedometerHistoryResultListJsonArray.length();
                data.pedometerHistoryResultList = new ArrayList<PedometerHistoryResult>(pedometerHistoryResultListJsonArrayLength);
				for (int i = 0; i < pedometerHistoryResultListJsonArrayLength; i++) {
					JSONObject pedometerHistoryResultJson = pedometerHistoryResultListJsonArray.optJSONObject(i);
					// Non-object and empty-object elements are skipped, so an array of three with
					// {} in the middle produces a list of two.
					if (pedometerHistoryResultJson != null && pedometerHistoryResultJson != JSONObject.NULL && pedometerHistoryResultJson.length() > 0) {
                        data.pedometerHistoryResultList.add(PedometerHistoryResult.deserialize(pedometerHistoryResultJson));
					}
				}
			}
			// optJSONObject gives null when stepResult is missing or not an object, and that null
			// is passed on to StepResult.deserialize as is.
			data.stepResult = StepResult.deserialize(json.optJSONObject("stepResult"));
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		if (pedometerHistoryResultList != null) {
			JSONArray pedometerHistoryResultListJsonArray = new JSONArray();
			for (PedometerHistoryResult pedometerHistoryResultData : pedometerHistoryResultList) {
				if (pedometerHistoryResultData != null) {
					pedometerHistoryResultListJsonArray.put(pedometerHistoryResultData.serialize());
				}
			}
			json.put("pedometerHistoryResultList", pedometerHistoryResultListJsonArray);
		}
		if (stepResult != null) {
			json.put("stepResult", stepResult.serialize());
		}
		return json;
	}

}
