/*
 * Pairs a day count with a long point total and maps the pair to and from a JSONObject under the
 * keys day and point.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>签到信息详情</p>
 *
 * @hide 签到信息详情
 */
public class Api_TRACK_SignInDetail {
	/**
	 * 签到天数
	 */
	public int day;

	/**
	 * 总获得积分
	 */
	public long point;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_SignInDetail deserialize(String jsonString) throws JSONException {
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
	public static Api_TRACK_SignInDetail deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null. Any non-empty object yields an instance, even if both keys are absent.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_SignInDetail object = new Api_TRACK_SignInDetail();

        // A missing or non-numeric day gives 0, and a fractional value is truncated, so 4.8
        // becomes 4.
        object.day = jsonObject.optInt("day");

        // point is read as a long, so totals beyond the int range, such as 3000000000, are kept.
        object.point = jsonObject.optLong("point");

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // Both fields are always written, so serialize output always has exactly these two keys.
        jsonObject.put("day", day);

        jsonObject.put("point", point);

		return jsonObject;
	}
}
