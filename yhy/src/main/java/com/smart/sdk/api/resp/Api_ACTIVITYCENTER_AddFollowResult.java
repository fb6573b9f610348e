/*
 * Carries a single success flag to and from JSON: the string overload parses the text and defers
 * to the JSONObject overload.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_AddFollowResult {
    public boolean isSuccess;

    public static Api_ACTIVITYCENTER_AddFollowResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * An empty object returns null, so callers have to tell a null model apart from isSuccess
     * being false.
     */
    public static Api_ACTIVITYCENTER_AddFollowResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_AddFollowResult model = new Api_ACTIVITYCENTER_AddFollowResult();

            // A missing value, or one that cannot be read as a boolean, becomes false.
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
