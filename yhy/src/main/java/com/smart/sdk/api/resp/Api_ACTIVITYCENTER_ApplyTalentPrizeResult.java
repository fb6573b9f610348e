/*
 * Wraps a single success flag and converts it to and from JSON, using the same string-to-object
 * deserialize chain and a serialize() that always writes the flag.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ApplyTalentPrizeResult {
    public boolean isSuccess;

    public static Api_ACTIVITYCENTER_ApplyTalentPrizeResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, NULL or empty input instead of a model with isSuccess false.
     */
    public static Api_ACTIVITYCENTER_ApplyTalentPrizeResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ApplyTalentPrizeResult model = new Api_ACTIVITYCENTER_ApplyTalentPrizeResult();

            // False when the key is missing or cannot be read as a boolean.
            model.isSuccess = json.optBoolean("isSuccess");

            return model;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("isSuccess", isSuccess);

        return json;
    }
}
