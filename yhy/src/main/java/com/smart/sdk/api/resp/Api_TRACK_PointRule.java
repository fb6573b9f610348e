/*
 * Pairs a day count with a point value and converts the pair to and from a JSONObject under the
 * keys day and point.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>签到规则</p>
 *
 * @hide 签到规则
 */
public class Api_TRACK_PointRule {
	/**
	 * 签到天数
	 */
	public int day;
	
	/**
	 * 签到积分
	 */
	public int point;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_PointRule deserialize(String jsonString) throws JSONException {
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
	public static Api_TRACK_PointRule deserialize(JSONObject jsonObject) throws JSONException {
		// An empty object returns null. Any other object yields an instance, even if neither key
		// is present.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_PointRule object = new Api_TRACK_PointRule();

        // optInt returns 0 for a missing or unreadable value and truncates fractions, so 2.9
        // becomes 2. A numeric string such as "7" is accepted.
        object.day = jsonObject.optInt("day");

        object.point = jsonObject.optInt("point");

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // Both ints are always written, so a default instance serializes to {"day":0,"point":0}.
        // That object has two keys, so it deserializes to a non-null instance.
        jsonObject.put("day", day);

        jsonObject.put("point", point);

		return jsonObject;
	}
}
