/*
 * Holds a single success flag for an add-follow call, read from and written to JSON.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *返回是否成功
  
 **/
public class Api_TRACK_AddFollowResult {

    /**
     * 是否成功
     */
    public boolean isSuccess;

    public static Api_TRACK_AddFollowResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }

        return deserialize(new JSONObject(jsonStr));
    }

    public static Api_TRACK_AddFollowResult deserialize(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject == JSONObject.NULL || jsonObject.length() <= 0) {
            return null;
        }

        Api_TRACK_AddFollowResult bean = new Api_TRACK_AddFollowResult();

        // optBoolean yields false when "isSuccess" is absent or is not a boolean, so a malformed
        // reply reads the same as a failure.
        bean.isSuccess = jsonObject.optBoolean("isSuccess");

        return bean;
    }

    public JSONObject serialize() throws JSONException {
        JSONObject jsonObject = new JSONObject();


        jsonObject.put("isSuccess", this.isSuccess);

        return jsonObject;
    }

}
