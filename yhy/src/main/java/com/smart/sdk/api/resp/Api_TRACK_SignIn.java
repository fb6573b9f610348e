/*
 * Holds three sign-in totals (an int, a long and a double) and maps them to and from a JSONObject.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>签到信息</p>
 *
 * @hide 签到信息
 */
public class Api_TRACK_SignIn {
	/**
	 * 总签到天数
	 */
	public int totalDay;
	
	/**
	 * 总获得积分
	 */
	public long totalPoint;
	
	/**
	 * 累计领取现金
	 */
	public double money;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_SignIn deserialize(String jsonString) throws JSONException {
        if(jsonString == null || jsonString.isEmpty()) {
            return null;
        }

		JSONObject jsonObject = new JSONObject(jsonString);
		return deserialize(jsonObject);
	}

    /**
     * 反序列化
     * @param jsonObject json
     * @throws JSONException
     */
	public static Api_TRACK_SignIn deserialize(JSONObject jsonObject) throws JSONException {
		// {} or a missing object returns null rather than an instance of zeros.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_SignIn object = new Api_TRACK_SignIn();

        // optInt and optLong fall back to 0 when a key is missing or its value cannot be read as a
        // number; fractions are truncated.
        object.totalDay = jsonObject.optInt("totalDay");

        object.totalPoint = jsonObject.optLong("totalPoint");

        // optDouble falls back to NaN, not 0, when money is missing or non-numeric.
        object.money = jsonObject.optDouble("money");

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        jsonObject.put("totalDay", totalDay);

        jsonObject.put("totalPoint", totalPoint);

        // put rejects NaN and infinite doubles with JSONException, so an instance read from input
        // that lacked money fails here. A new instance's default of 0.0 is written normally.
        jsonObject.put("money", money);

		return jsonObject;
	}
}
