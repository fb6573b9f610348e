package com.belvabex.common.beans.net.model.pedometer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One reading of a day's steps (StepParam.stepRecordList): when it was taken and the count then.
 */
public class StepRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	public long recordTime;

	public long stepCounts;

	public static StepRecord deserialize(JSONObject json) throws JSONException {
		StepRecord data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new StepRecord();
			data.recordTime = json.optLong("recordTime");
			data.stepCounts = json.optLong("stepCounts");
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("recordTime", recordTime);
		json.put("stepCounts", stepCounts);
		return json;
	}
}
