/*
 * Copies a start time, an end time and a day count, all longs, to and from a flat JSON object;
 * LeaseDetailParam builds its list from these.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_LeaseDateParam {

	public long startTime;

	public long endTime;

	public long day;

	public static Api_COMPETITION_LeaseDateParam deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_LeaseDateParam deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_LeaseDateParam bean = new Api_COMPETITION_LeaseDateParam();
		// Missing or non-numeric keys read as 0; nothing checks that endTime follows startTime or
		// matches day.
		bean.startTime = obj.optLong("startTime");
		bean.endTime = obj.optLong("endTime");
		bean.day = obj.optLong("day");
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		bean.put("startTime", startTime);
		bean.put("endTime", endTime);
		bean.put("day", day);
		return bean;
	}
}
