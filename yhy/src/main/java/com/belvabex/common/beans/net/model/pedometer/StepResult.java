package com.belvabex.common.beans.net.model.pedometer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The points a day's steps earned (PedometerHistoryResultList.stepResult): the points, whether
 * they were granted, and whether they counted double.
 */
public class StepResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public long point;

	public boolean success;

	public boolean doublePoint;

	public static StepResult deserialize(JSONObject json) throws JSONException {
		StepResult data = null;
		if (json != null && json != JSONObject.NULL && json.length() > 0) {
			data = new StepResult();
			data.point = json.optLong("point");
			data.success = json.optBoolean("success");
			data.doublePoint = json.optBoolean("doublePoint");
		}
		return data;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("point", point);
		json.put("success", success);
		json.put("doublePoint", doublePoint);
		return json;
	}
}
