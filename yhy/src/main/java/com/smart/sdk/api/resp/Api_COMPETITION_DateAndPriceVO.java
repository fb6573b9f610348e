/*
 * Holds five long values for one dated price entry and copies them to and from a flat JSON object,
 * with no nested types.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_COMPETITION_DateAndPriceVO {

	public long startTime;

	public long endTime;

	public long price;

	public long maxPoint;

	public long day;

	public static Api_COMPETITION_DateAndPriceVO deserialize(String data) throws JSONException {
		if (data == null || data.isEmpty()) {
			return null;
		} else {
			return deserialize(new JSONObject(data));
		}
	}

	public static Api_COMPETITION_DateAndPriceVO deserialize(JSONObject obj) throws JSONException {
		if (obj == null || obj == JSONObject.NULL || obj.length() <= 0) {
			return null;
		}
		Api_COMPETITION_DateAndPriceVO bean = new Api_COMPETITION_DateAndPriceVO();
		// Every field is read with optLong, so missing or non-numeric keys become 0, and a bean
		// read from sparse JSON writes those zeros back.
		bean.startTime = obj.optLong("startTime");
		bean.endTime = obj.optLong("endTime");
		bean.price = obj.optLong("price");
		bean.maxPoint = obj.optLong("maxPoint");
		bean.day = obj.optLong("day");
		return bean;
	}


	public JSONObject serialize() throws JSONException {
		JSONObject bean = new JSONObject();
		// All five keys are always written, whatever their values.
		bean.put("startTime", startTime);
		bean.put("endTime", endTime);
		bean.put("price", price);
		bean.put("maxPoint", maxPoint);
		bean.put("day", day);
		return bean;
	}
}
