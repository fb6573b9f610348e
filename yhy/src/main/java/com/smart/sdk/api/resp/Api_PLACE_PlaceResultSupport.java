/*
 * Carries a success flag, an error message and an error code, and converts them between JSON and
 * fields, writing the flag and code every time and the message only when present.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_PLACE_PlaceResultSupport {

	public boolean success;
	public String errorMsg;
	public int errorCode;

	public static Api_PLACE_PlaceResultSupport deserialize(String jsonStr) throws JSONException {
        // Null or empty text gives null; malformed text makes the JSONObject constructor throw
        // JSONException.
        if(jsonStr != null && !jsonStr.isEmpty()) {
            return deserialize(new JSONObject(jsonStr));
        }
        return null;
    }

	public static Api_PLACE_PlaceResultSupport deserialize(JSONObject json) throws JSONException {
        if(json == null || json == JSONObject.NULL || json.length() <= 0) {
            return null;
        }
        Api_PLACE_PlaceResultSupport instance = new Api_PLACE_PlaceResultSupport();
        // A missing or non-boolean success reads as false and a missing errorCode as 0, so
        // {"errorMsg":"x"} yields success false with code 0.
        instance.success = json.optBoolean("success");
        // The message stays null when the key is missing or holds JSON null.
        if(!json.isNull("errorMsg")) {
            instance.errorMsg = json.optString("errorMsg", null);
        }
        instance.errorCode = json.optInt("errorCode");
        return instance;
    }

	public JSONObject serialize() throws JSONException {
        JSONObject json_ = new JSONObject();
        // success and errorCode are always written, so an unset instance serializes as success
        // false, code 0, with no message.
        json_.put("success", success);
        if(errorMsg != null) {
            json_.put("errorMsg", errorMsg);
        }
        json_.put("errorCode", errorCode);
        return json_;
    }
}
