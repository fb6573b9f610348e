package com.belvabex.common.beans.net.model.pedometer;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 计步历史记录: one entry of PedometerHistoryResultList. The app reads no field of it (the
 * sdk's Api_TRACK_PedometerHistoryResult carries none either), so it carries none;
 * deserialize still tells an entry (an instance) from none (null).
 */
public class PedometerHistoryResult implements Serializable {

	private static final long serialVersionUID = 1L;

	public static PedometerHistoryResult deserialize(JSONObject json) throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0) {
			return null;
		}
		return new PedometerHistoryResult();
	}

	public JSONObject serialize() throws JSONException {
		return new JSONObject();
	}
}
