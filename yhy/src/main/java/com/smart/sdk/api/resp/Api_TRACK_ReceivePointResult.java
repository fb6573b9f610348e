/*
 * Carries a single success flag, read from and written to a JSONObject under the key isSuccess.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>领取积分运算结果</p>
 *
 * @hide 领取积分运算结果
 */
public class Api_TRACK_ReceivePointResult {
	/**
	 * 是否签到成功
	 */
	public boolean isSuccess;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_ReceivePointResult deserialize(String jsonString) throws JSONException {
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
	public static Api_TRACK_ReceivePointResult deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null, but {"other":1} returns an instance whose flag is false.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_ReceivePointResult object = new Api_TRACK_ReceivePointResult();

        // optBoolean yields false for a missing key and for any value other than true or the
        // string "true" in any letter case, so an absent flag and a false one look the same.
        object.isSuccess = jsonObject.optBoolean("isSuccess");

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        // The flag is always written, so serialize never returns an empty object.
        jsonObject.put("isSuccess", isSuccess);

		return jsonObject;
	}
}
