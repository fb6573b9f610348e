/*
 * Holds one win report entry made of two optional strings and converts it to and from JSON; it is
 * the element type that the win report list reads and writes.
 */
package com.smart.sdk.api.resp;

import org.json.JSONException;
import org.json.JSONObject;

public class Api_ACTIVITYCENTER_ActivityWinReportResult {
    public String mobile;
    public String prizeName;

    public static Api_ACTIVITYCENTER_ActivityWinReportResult deserialize(String jsonStr) throws JSONException {
        if (jsonStr != null && !jsonStr.isEmpty()) {
            JSONObject json = new JSONObject(jsonStr);
            return deserialize(json);
        } else {
            return null;
        }
    }

    /**
     * Returns null for null, NULL or empty input; the list reader already filters out empty
     * objects before calling here.
     */
    public static Api_ACTIVITYCENTER_ActivityWinReportResult deserialize(JSONObject json) throws JSONException {
        if (null != json && json != JSONObject.NULL && json.length() > 0) {
            Api_ACTIVITYCENTER_ActivityWinReportResult model = new Api_ACTIVITYCENTER_ActivityWinReportResult();

            // A missing key and an explicit null both leave the field null, and a non-string value
            // is taken in its string form by optString.
            if (!json.isNull("mobile")) {
                model.mobile = json.optString("mobile", null);
            }

            if (!json.isNull("prizeName")) {
                model.prizeName = json.optString("prizeName", null);
            }

            return model;
        } else {
            return null;
        }
    }

    /**
     * Only non-null fields are written, so a model with both fields null serializes to {}, and {}
     * deserializes back to null rather than to an empty model.
     */
    public JSONObject serialize() throws JSONException {
        JSONObject json = new JSONObject();

        if (mobile != null) {
            json.put("mobile", mobile);
        }

        if (prizeName != null) {
            json.put("prizeName", prizeName);
        }

        return json;
    }
}
