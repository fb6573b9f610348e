/*
 * Holds a user id, a day count, a point total and a key string, and maps them to and from a
 * JSONObject. The three numbers are always written and default to 0 when read from input that
 * lacks them, while key is written only when it is non-null.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p><b>MODULE：</b>签到参数</p>
 *
 * @hide 签到参数
 */
public class Api_TRACK_SignInParam {
	/**
	 * 用户ID
	 */
	public long userId;
	
	/**
	 * 签到天数
	 */
	public int totalDay;
	
	/**
	 * 签到积分
	 */
	public long point;
	
	/**
	 * 封装结果
	 */
	public String key;

    /**
     * 反序列化
     * @param jsonString json
     * @throws JSONException
     */
    public static Api_TRACK_SignInParam deserialize(String jsonString) throws JSONException {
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
	public static Api_TRACK_SignInParam deserialize(JSONObject jsonObject) throws JSONException {
		// {} returns null. Any other object yields an instance, even with none of the four keys.
		if(jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
			return null;
		}

		Api_TRACK_SignInParam object = new Api_TRACK_SignInParam();

        // optLong falls back to 0 for a missing or non-numeric userId, so an id of 0 cannot be
        // told apart from an absent one.
        object.userId = jsonObject.optLong("userId");

        object.totalDay = jsonObject.optInt("totalDay");

        object.point = jsonObject.optLong("point");

        // An explicit JSON null or a missing key leaves key null rather than storing the text
        // "null".
        if(!jsonObject.isNull("key")) {
        	object.key = jsonObject.optString("key", null);
        }

		return object;
	}

    /**
     * 序列化
     * @throws JSONException
     */
	public JSONObject serialize() throws JSONException {
		JSONObject jsonObject = new JSONObject();

        jsonObject.put("userId", userId);

        jsonObject.put("totalDay", totalDay);

        jsonObject.put("point", point);

        // Leaving out a null key means an instance without a key round-trips to one that also has
        // a null key.
        if(key != null) {
            jsonObject.put("key", key);
        }

		return jsonObject;
	}
}
