/*
 * Carries one optional city code and converts it to and from JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_TRAIN_TrainHomeParam {
	public String cityCode;

	public static Api_TRAIN_TrainHomeParam deserialize(String s)
			throws JSONException {
		return s == null || s.isEmpty() ? null : deserialize(new JSONObject(s));
	}

	public static Api_TRAIN_TrainHomeParam deserialize(JSONObject json)
			throws JSONException {
		if (json == null || json == JSONObject.NULL || json.length() <= 0)
			return null;

		Api_TRAIN_TrainHomeParam obj = new Api_TRAIN_TrainHomeParam();

		if (!json.isNull("cityCode"))
			obj.cityCode = json.optString("cityCode", null);
		return obj;
	}

	public JSONObject serialize() throws JSONException {
		JSONObject json = new JSONObject();

		// With cityCode null the output is {}, which deserialize turns back into null rather than
		// into an empty instance.
		if (cityCode != null)
			json.put("cityCode", cityCode);
		return json;
	}
}
