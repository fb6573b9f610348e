/*
 * Maps an activity validation result between JSON and two public fields: deserialize(String)
 * parses the text and hands off to deserialize(JSONObject), which builds the model, and
 * serialize() writes it back under the same keys.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ActivityValidateResult {
    public boolean passCheck;
    public String enableKey;

    /**
     * Returns null for null or empty text, while malformed text makes the JSONObject constructor
     * throw JSONException.
     */
    public static Api_ACTIVITYCENTER_ActivityValidateResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    public static Api_ACTIVITYCENTER_ActivityValidateResult deserialize(JSONObject json) throws JSONException {
        // A null object, the NULL sentinel or an object with no keys yields null rather than a
        // model with default values.
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ActivityValidateResult model = new Api_ACTIVITYCENTER_ActivityValidateResult();

            // isNull is true both for a missing key and for an explicit JSON null, so in either
            // case enableKey stays null.
            if (!json.isNull("enableKey")) {
                model.enableKey = json.optString("enableKey", null);
            }

            // Reads as false when the key is missing or cannot be read as a boolean.
            model.passCheck = json.optBoolean("passCheck");

            return model;
        } else {
            return null;
        }
    }

    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (enableKey != null) {
            json.put("enableKey", enableKey);
        }

        // passCheck is always written, so the output is never an empty object.
        json.put("passCheck", passCheck);

        return json;
    }
}
